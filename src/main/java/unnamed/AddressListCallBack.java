/*
 * Network callback that fills AddressList rows from a JSON array of AddressType. On success it
 * parses the body, merges it into mDataList by the list's actionType and ends the refresh. On
 * failure it shows the error and a tips layout whose retry button reloads the list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.AddressList;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AddressListCallBack extends CallBack {

    final AddressList list;

    public AddressListCallBack(AddressList addresslist)
    {
        super();
        list = addresslist;
    }

    public final void onFailure(String s)
    {
        // The retry button is a RetryClickListener, which dismisses the loading layout, shows it
        // again and calls refreshStart.
        list.showMessage(s);
        ((FLActivity)list.mActivity).showTipsLayout("\u8FDE\u63A5\u5931\u8D25", "\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u662F\u5426\u53EF\u7528", "\u91CD\u8BD5", new RetryClickListener(this));
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        Type type = (new AddressTypeListToken(this)).getType();
        ArrayList arraylist = null;
        try
        {
            arraylist = gson.fromJson(s, type);
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        // Types 1 and 2 clear the rows and fall through to append, while 3 only appends; other
        // values change nothing but still end the refresh. A body that fails to parse leaves
        // arraylist null, so a type 1 refresh ends with just the bottom row.
        switch (list.actionType)
        {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
            // falls through to append the new items

        case 3:
            list.mDataList.remove("bottom");
            if (arraylist != null)
                list.mDataList.addAll(arraylist);
            // The "bottom" marker is taken out above and put back last, so it stays the last row.
            list.mDataList.add("bottom");
            break;

        default:
            break;
        }


        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
}
