/*
 * Sorts File objects by name in descending order by comparing the second name with the first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class ReverseFileNameComparator  implements Comparator
{
  @Override
  public final int compare(Object o1, Object o2)
  {
    return ((File)o2).getName().compareTo(((File)o1).getName());
  }
}
