/*
 * Sorts Pair entries by their Long first value, largest first; equal values compare as 0.
 */
package unnamed;

import android.util.Pair;

import com.zallenor.app.list.TabMsglist;

import java.util.Comparator;

public final class ConversationTimeComparator implements Comparator {
	
	final TabMsglist msgList;
	
	public ConversationTimeComparator(TabMsglist msgList) {
		this.msgList = msgList;
	}

	@Override
	public final int compare(final Object obj1, final Object obj2) {
		Pair pair1 = (Pair) obj1;
		Pair pair2 = (Pair) obj2;

		if (pair1.first.equals(pair2.first)) {
			return 0;
		}

		// For first values 5 and 9 this returns 1, which places the pair holding 9 ahead.
		if (((Long) pair2.first).longValue() > ((Long) pair1.first)
				.longValue()) {
			return 1;
		}

		return -1;
	}
}
