/*
 * Takes the first mall from its list through a goods page and the exchange form to the pay screen,
 * and searches it by category and by keyword. sampleData supplies the mall's replies. Each screen
 * is opened from the intent the previous one started.
 */
package com.zallenor.app.point2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zallenor.app.R;
import com.zallenor.app.point.PayOrderActivity;
import com.zallenor.app.point.PointInfoActivity;
import com.zallenor.app.point.PointListActivity;
import com.zallenor.app.point.PointSearchActivity;
import com.zallenor.app.point.SortSreachListActivity;
import com.zallenor.app.point.PointSubActivity;

import org.junit.Test;

/** The first mall (point/*): list, goods, exchange, then its pay screen. */
public class OldMallTest extends MallTest {

	@Test
	public void exchangesTwoFromTheFirstMall() throws Exception {
		sampleData();
		signIn();
		PointListActivity mall = start(PointListActivity.class);
		View list = mall.findViewById(R.id.list_view);
		until(() -> rows(list) == 2);
		assertTrue(texts(shownRow(list, 0)).contains("保温杯"));
		// msListItem_button_zhuan on the first row opens that goods' page.
		tap(shownRow(list, 0).findViewById(R.id.msListItem_button_zhuan));
		Intent next = nextStarted(mall);
		assertEquals(PointInfoActivity.class.getName(), next.getComponent().getClassName());

		PointInfoActivity goods = start(PointInfoActivity.class, next);
		until(() -> goods.mallInfo != null);
		assertTrue(texts(goods.getWindow().getDecorView()).contains("兑换编号：11"));
		EditText count = (EditText) goods.findViewById(R.id.quantityInput);
		count.setText("0");
		tap(goods.findViewById(R.id.btnBuy));
		// A count of 0 is refused with a toast before anything is started.
		assertEquals("请输入正确的兑换数量！", toast());
		count.setText("2");
		tap(goods.findViewById(R.id.btnBuy));
		next = nextStarted(goods);
		assertEquals(PointSubActivity.class.getName(), next.getComponent().getClassName());

		PointSubActivity sub = start(PointSubActivity.class, next);
		// Waits for the stored address to load, since its name 张三 must show before confirming.
		until(() -> sub.address != null);
		assertTrue(texts(sub.getWindow().getDecorView()).contains("张三"));
		tap(sub.findViewById(R.id.confirm_button));
		// Confirming sends goodBuy and finishes the form. It then opens the pay screen with the
		// returned order number and the count 2.
		until(() -> request("integral/good/goodBuy") != null && sub.isFinishing());
		String sent = request("integral/good/goodBuy");
		assertTrue(sent, sent.contains("good_id=11") && sent.contains("address_id=5") && sent.contains("num=2"));
		next = nextStarted(sub);
		assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("P20261214001", next.getStringExtra("order_sn"));
		assertEquals("2", next.getStringExtra("num"));
	}

	@Test
	public void searchesTheFirstMallByCategoryAndWord() throws Exception {
		sampleData();
		PointListActivity mall = start(PointListActivity.class);
		tap(mall.findViewById(R.id.open_search));
		PointSearchActivity search = start(PointSearchActivity.class, nextStarted(mall));
		until(() -> find(search.findViewById(R.id.category_layout), "数码电器") != null);
		tap(search.findViewById(R.id.search_button));
		// An empty keyword sends no search request.
		assertEquals(null, request("integral/good/goodSearch"));
		// find returns the category's text view, and its parent is the tappable entry, which opens
		// the category list with id "2".
		tap(((View) find(search.findViewById(R.id.category_layout), "数码电器").getParent()));
		Intent next = nextStarted(search);
		assertEquals("2", next.getStringExtra("id"));
		SortSreachListActivity category = start(SortSreachListActivity.class, next);
		until(() -> rows(category.findViewById(R.id.list_view)) == 3);
		assertTrue(request("integral/good/goodByCategoryId").contains("category_id=2"));

		((EditText) search.findViewById(R.id.search_edit)).setText("杯");
		tap(search.findViewById(R.id.search_button));
		// The keyword search fills the search screen's own list and makes content_layout visible.
		until(() -> rows(search.findViewById(R.id.list_view)) == 1);
		assertTrue(request("integral/good/goodSearch").contains("keyword=杯"));
		assertEquals(View.VISIBLE, search.findViewById(R.id.content_layout).getVisibility());
	}
}
