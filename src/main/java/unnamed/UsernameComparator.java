/*
 * Orders User objects by username with String.compareTo, which is case-sensitive; any non-User
 * argument fails the cast.
 */
package unnamed;

import com.zallenor.app.chat.PickContactNoCheckboxActivity;
import com.zallenor.app.chat.domain.User;

import java.util.Comparator;

public final class UsernameComparator implements Comparator<Object> {
	final PickContactNoCheckboxActivity activity;

	public UsernameComparator(PickContactNoCheckboxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int compare(Object lhs, Object rhs) {
		User user1 = (User) lhs;
		User user2 = (User) rhs;
		String username1 = user1.getUsername();
		// For example, "Bob" sorts before "alice" because 'B' (66) is below 'a' (97).
		return username1.compareTo(user2.getUsername());
	}
}
