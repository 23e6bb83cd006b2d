/*
 * Method a casts the object to am, calls t.f(), then writes t.a between fixed dg calls. Method b
 * reads fields in a loop until one whose b is 0, then requires t.e() to be true.
 */
package unnamed;

import u.aly.am;
import u.aly.ch_2;
import u.aly.cn_2;
import u.aly.db;
import u.aly.dg;
import u.aly.dh;
import u.aly.dj;
import u.aly.dq;

// Writes and reads the struct holding the required 'ts' field.
public final class TimestampStandardScheme extends dq {

	private TimestampStandardScheme() {}

	TimestampStandardScheme(byte unused) {
		this();
	}

	@Override
	public final void a(dg iprot, ch_2 struct) {
		am t = (am) struct;
		t.f();
		iprot.a(am.h());
		iprot.a(am.i());
		iprot.a(t.a);
		iprot.c();
		iprot.d();
		iprot.b();
	}

	@Override
	public final void b(dg iprot, ch_2 struct) throws cn_2 {
		am t = (am) struct;
		iprot.j();
		while (true) {
			db schemeField = iprot.l();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				// Only a field with c equal to 1 and b equal to 10 is stored in t.a and flagged by
				// t.a(true); any other field is passed to dj.a instead.
				if (schemeField.b == 10) {
					t.a = iprot.x();
					t.a(true);
				} else {
					dj.a(iprot, schemeField.b);
				}
				break;
			default:
				dj.a(iprot, schemeField.b);
			}
			iprot.m();
		}
		iprot.k();
		if (!t.e()) {
			throw new dh("Required field 'ts' was not found in serialized data! Struct: " + toString());
		}
		t.f();
	}

}
