/*
 * Reads the phone's contacts and merges entries that share a name into one record, joining their
 * numbers with commas. It then turns the records into a JSON array of objects with name and tel
 * keys and gives that string to a new ContactsList bound to the activity's list view. The merging
 * happens on a local list, so the activity only sees the final result through contactsList.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.list.ContactsList;
import com.zallenor.app.type.ContactPeson;
import com.zallenor.app.type.Contacts;
import com.zallenor.app.user.MyFriendSearchActivity;
import com.zallenor.app.util.ContactsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContactsListClickListener2 implements OnClickListener {
    final MyFriendSearchActivity activity;

    public ContactsListClickListener2(MyFriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Holds one record per distinct name, in the order each name is first met.
        List<Contacts> datalist = new ArrayList<Contacts>();
        // 取所有联系人数据
        ArrayList<ContactPeson> contactsData;
        // 取所有联系人数据
        contactsData = ContactsUtil.getContactInformation(activity.mContext);

        // A null or empty result only shows a prompt; the code after this block still runs and
        // builds the list from an empty array.
        if (contactsData != null && contactsData.size() > 0) {

            for (int i = 0; i < contactsData.size(); i++) {
                Contacts contacts;

                String text = contactsData.get(i).getContact_name() + "--------"
                        + contactsData.get(i).getContact_number();

                // Scans the existing records for the same name. j is declared outside the loop so
                // the branch below can update the record where the scan stopped.
                if (datalist.size() != 0) {
                    boolean name_exist = false;
                    boolean number_exist = false;
                    boolean number_complete = false;
                    int j = 0;
                    for (; j < datalist.size(); j++) {
                        // 姓名不同
                        if (!datalist.get(j).name.equals(contactsData.get(i).getContact_name())) {
                            continue;
                            // 姓名相同
                        } else {
                            name_exist = true;
                            // 判断是否存在同名电话号码
                            if (!datalist.get(j).tel.contains(contactsData.get(i).getContact_number())) {
                                // 电话号码不存在
                                number_exist = false;
                                number_complete = true;
                                break;
                            } else {
                                // 电话号码存在
                                number_exist = true;
                                continue;
                            }
                        }
                    }

                    // Example: the contacts A/111, A/222 and A/111 give one record A with tel
                    // "111,222". The third contact falls through both branches because the
                    // same-named record already holds 111.
                    if (!name_exist) {
                        contacts = new Contacts();
                        contacts.name = contactsData.get(i).getContact_name();
                        contacts.tel = contactsData.get(i).getContact_number();
                        datalist.add(contacts);
                        continue;
                    } else if (number_complete && !number_exist) {
                        // Appends to the first same-named record that lacks the number, at the
                        // index where the scan broke out.
                        datalist.get(j).tel = datalist.get(j).tel
                                + ","
                                + contactsData.get(i).getContact_number();
                        continue;
                    }

                } else {
                    // The first contact starts the list without any scan.
                    contacts = new Contacts();
                    contacts.name = contactsData.get(i).getContact_name();
                    contacts.tel = contactsData.get(i).getContact_number();
                    datalist.add(contacts);
                    continue;
                }

            }
        } else {
            activity.showMessage("您还没有联系人");
        }

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < datalist.size(); i++) {

            String text = datalist.get(i).name + "-----" + datalist.get(i).tel;
            JSONObject jsonObject = new JSONObject();
            // A failed put is only logged, and the object is still added to the array.
            try {
                jsonObject.put("tel", datalist.get(i).tel);
                jsonObject.put("name", datalist.get(i).name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        // Each click replaces the activity's list with one built from the new JSON string.
        activity.contactsList = new ContactsList(MyFriendSearchActivity.getListView(activity), activity.mActivity, jsonArray.toString());
    }
}
