/*
 * Writes a comment on a finished points order, then finds it on the goods' comment list. The
 * comment screen checks that a score is picked before sending anything. Submitting sends the order
 * number, score, text and tag, then finishes the screen. The goods page then leads to a comment
 * list whose rows, total and tag tabs come from the registered reply.
 */
package com.zallenor.app.point2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zallenor.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CommentTest extends MallTest {

	@Test
	public void commentsOnAFinishedOrderAndSeesItListed() throws Exception {
		sampleData();
		signIn();
		// as the points order list opens it for a finished order (发表评论)
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentSubActivity.class).putExtra("order_sn", "P20261214001");
		CommentSubActivity write = start(CommentSubActivity.class, intent);
		((EditText) write.findViewById(R.id.content_edit)).setText("杯子很好用");
		tap(write.findViewById(R.id.submit_button));
		// Without a score the screen refuses and sends no request.
		assertEquals("请选择评论分数", toast());
		assertEquals(null, request("integral/good/submitComment"));

		tap(write.findViewById(R.id.score_4_button));
		tap(write.findViewById(R.id.tag_button_1));
		tap(write.findViewById(R.id.submit_button));
		until(() -> "提交成功".equals(toast()));
		String sent = request("integral/good/submitComment");
		// Score 4 goes as score=4, and tag_button_1 is sent as tag=3.
		assertTrue(sent, sent.contains("order_sn=P20261214001") && sent.contains("score=4") && sent.contains("content=杯子很好用") && sent.contains("tag=3"));
		assertTrue(write.isFinishing());

		data("integral/good/getComment", "{\"comment\":{\"items\":[{\"nick\":\"我\",\"score\":\"4\",\"content\":\"杯子很好用\",\"created_at\":\"2026-12-14\"},"
				+ "{\"nick\":\"小王\",\"score\":\"5\",\"content\":\"保温效果很好\",\"created_at\":\"2026-12-01\"}]},"
				+ "\"statistics\":{\"total\":\"2\",\"tag1\":\"2\",\"tag2\":\"0\",\"tag3\":\"0\"}}");
		Point2ViewActivity goods = start(Point2ViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), Point2ViewActivity.class).putExtra("id", "11"));
		until(() -> goods.pointInfo != null);
		tap(goods.findViewById(R.id.shop_layout));
		CommentListActivity list = start(CommentListActivity.class, nextStarted(goods));
		View rows = list.findViewById(R.id.comment_list);
		until(() -> rows(rows) == 2);
		// The list asks for comments by the goods' uuid g11, not by the id 11 the goods page was
		// opened with.
		assertTrue(request("integral/good/getComment").contains("uuid=g11"));
		assertTrue(texts(shownRow(rows, 0)).contains("杯子很好用"));
		assertEquals("2", list.totalCountText.getText().toString());

		// tab4Layout reloads the list filtered with tag=1.
		tap(list.tab4Layout);
		until(() -> request("integral/good/getComment").contains("tag=1"));
	}
}
