/*
 * Builds the application and launcher activity from the manifest under Robolectric and prints
 * which classes came up, the activity's lifecycle state and every entry in Records. The launcher
 * class is loaded by the name in the launch intent and cast to FragmentActivity, so whichever
 * activity the manifest marks as launcher is started. Nothing is asserted: the printed output is
 * the result.
 */
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.Records;

/**
 * Starts the app as Android does (here Robolectric, from the manifest): the application, then
 * the launcher activity, brought to resumed. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Class<? extends FragmentActivity> launcher = (Class<? extends FragmentActivity>) Class.forName(launch.getComponent().getClassName());
		try (ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(launcher, launch).setup()) {
			System.out.println("application: " + application.getClass().getName());
			// After setup() the state printed is RESUMED.
			System.out.println("shown: " + controller.get().getClass().getName() + ", " + controller.get().getLifecycle().getCurrentState());
			System.out.println("the runtime's stand-in recorded:");
			Records.records().forEach(record -> System.out.println("  " + record));
		}
	}
}
