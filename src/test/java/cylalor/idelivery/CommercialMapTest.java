/*
 * Robolectric tests for Commercial and MapView. The first advances the main looper's clock to
 * follow Commercial's frames and then the MapView intent it starts. The second reads back what
 * MapView's map fragment shows, which here is text.
 */
package cylalor.idelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommercialMapTest {
	/**
	 * Builds the intent both screens read, so the first test can check that Commercial passes
	 * these extras on unchanged.
	 */
	private Intent delivery(Class<? extends Activity> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("xCoor", 48.1486);
		intent.putExtra("yCoor", 17.1077);
		intent.putExtra("tel", "+421900111222");
		return intent;
	}

	/**
	 * Gives the drawable resource the reklamcia background was created from, that is, the frame
	 * now showing.
	 */
	private int frame(Commercial activity) {
		return shadowOf(activity.findViewById(R.id.reklamcia).getBackground()).getCreatedFromResId();
	}

	@Test
	public void framesRunThenMapOpensWithTheSameExtras() {
		Commercial activity = Robolectric.buildActivity(Commercial.class, delivery(Commercial.class)).setup().get();

		// Clock steps add up: a1 shows at 200 ms and a9 at 1800 ms, still with no screen started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(R.drawable.a1, frame(activity));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		assertEquals(R.drawable.a9, frame(activity));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// MapView is started between 1800 and 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(MapView.class.getName(), map.getComponent().getClassName());
		assertEquals(48.1486, map.getDoubleExtra("xCoor", 0), 0);
		assertEquals(17.1077, map.getDoubleExtra("yCoor", 0), 0);
		assertEquals("+421900111222", map.getStringExtra("tel"));
	}

	@Test
	public void mapShowsMarkerTitledWithTelAtThePosition() {
		MapView activity = Robolectric.buildActivity(MapView.class, delivery(MapView.class)).setup().get();

		// The cast holds because this MapFragment's view is a TextView, showing the camera line
		// and then one line per marker.
		String shown = ((TextView) activity.findViewById(R.id.map)).getText().toString();
		assertEquals("Camera at 48.1486, 17.1077\nMarker +421900111222 at 48.1486, 17.1077", shown);
	}
}
