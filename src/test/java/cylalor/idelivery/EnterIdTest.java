/*
 * Drives EnterId against a local delivery server by typing a number and clicking submit. One test
 * covers three cases in order: a known number starts Commercial with the server's coordinates and
 * phone, an unknown one gives a toast and no screen, and an empty field gives a toast at once.
 */
package cylalor.idelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Needs the delivery server stand-in (stubs/server) on 127.0.0.1:8080.
@RunWith(RobolectricTestRunner.class)
public class EnterIdTest {
	@Test
	public void knownNumberStartsCommercialThenUnknownShowsToast() throws InterruptedException {
		EnterId activity = Robolectric.setupActivity(EnterId.class);

		find(activity, "7");
		Intent started = null;
		// Polls up to 200 times at 50 ms, about 10 s, since the answer does not arrive during the
		// click.
		for (int i = 0; i < 200 && started == null; i++) {
			Thread.sleep(50);
			started = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull("no answer: is stubs/server running?", started);
		assertEquals(Commercial.class.getName(), started.getComponent().getClassName());
		assertEquals(52.2297, started.getDoubleExtra("xCoor", 0), 1e-4);
		assertEquals(21.0122, started.getDoubleExtra("yCoor", 0), 1e-4);
		assertEquals("+48600700800", started.getStringExtra("tel"));

		// The earlier package must not be shown again for a number the server doesn't know.
		find(activity, "99");
		// Each round also idles the main looper, so tasks posted to it, such as showing the toast,
		// can run.
		for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Package not found", ShadowToast.getTextOfLatestToast());
		// The Commercial intent was already taken above, so null means the unknown number started
		// no new screen.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// An empty field asks for a number instead of crashing.
		find(activity, "");
		// Checked without waiting: the empty-field toast must appear during the click itself.
		assertEquals("Enter a delivery number", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private void find(EnterId activity, String number) {
		((EditText) activity.findViewById(R.id.deliveryNumber)).setText(number);
		activity.findViewById(R.id.submit).performClick();
	}
}
