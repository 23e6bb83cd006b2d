/*
 * Sorts Pair entries by their Long first value, largest first, returning 0 when both pairs hold
 * the same first object.
 */
package unnamed;

import android.util.Pair;

import com.zallenor.app.list.TabMsglist2;

import java.util.Comparator;

public final class Tab2ConversationTimeComparator implements Comparator {
	
	final TabMsglist2 msgList;
	
	public Tab2ConversationTimeComparator(TabMsglist2 msgList) {
		this.msgList = msgList;
	}

	@Override
	public final int compare(final Object obj1, final Object obj2) {
		Pair pair1 = (Pair) obj1;
		Pair pair2 = (Pair) obj2;

		if (pair1.first == pair2.first) {
			return 0;
		}

		// For first values 3 and 8 this returns 1, which places the pair holding 8 ahead.
		if (((Long) pair2.first).longValue() > ((Long) pair1.first)
				.longValue()) {
			return 1;
		}

		return -1;
	}
}
