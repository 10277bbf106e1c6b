// The start: Android's part as a launcher plays it, under Robolectric: it creates, starts, resumes and
// shows UnityPlayerActivity with an intent whose "unity" command line is the -Dunity=... given to Maven.
package com.unity3d.player;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class);
		Robolectric.buildActivity(UnityPlayerActivity.class, intent.putExtra("unity", System.getProperty("unity")))
				.setup();
	}
}
