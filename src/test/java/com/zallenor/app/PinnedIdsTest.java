/*
 * Checks that the raw view id numbers used in code still find their views. edit_name must equal
 * the first number, and both numbers must find EditText fields in the inflated sign-in layout, so
 * a resource change that renumbers ids fails here first.
 */
package com.zallenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

/** The numbers the code writes for view ids (e.g. UserSigninActivity's) find their views. */
public class PinnedIdsTest extends AppTest {

	@Test
	public void theSignInLayoutsFieldsAnswerToTheNumbersTheCodeUses() {
		assertEquals(2131165833, R.id.edit_name);
		View layout = LayoutInflater.from(app()).inflate(R.layout.activity_signin, null);
		assertTrue(layout.findViewById(2131165833) instanceof EditText);
		assertTrue(layout.findViewById(2131165872) instanceof EditText);
	}
}
