/*
 * Checks that EmptyView shows the no-network text in mode 2 and the empty text in mode 1, and that
 * the two texts differ.
 */
package com.example.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.example.basemodule.views.EmptyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyViewTest {
    @Test
    public void emptyAndNoNetworkModesShowTheirOwnText() {
        Application app = RuntimeEnvironment.getApplication();
        EmptyView view = new EmptyView(app);

        // Mode 2 is set before mode 1, so the second read proves the text follows a later mode
        // change.
        EmptyView.setEmptyMode(view, 2);
        String noNetwork = view.getText().toString();
        EmptyView.setEmptyMode(view, 1);
        String empty = view.getText().toString();

        assertEquals(app.getString(R.string.text_no_network), noNetwork);
        assertEquals(app.getString(R.string.text_empty), empty);
        // Fails if both string resources hold the same text, which would make the two modes
        // indistinguishable.
        assertNotEquals(empty, noNetwork);
    }
}
