/*
 * Boots the app under Robolectric and checks that each wrapper class Android creates or calls back
 * passes the event on to the runtime, read back through testing.Records. Each test makes Android
 * drive a wrapper as the app would: the manifest's application and launcher activity, activity
 * lifecycle and results, fragments added to a host activity, a RecyclerView laying out its
 * adapter, view constructors, a network callback, and payment listener callbacks called directly.
 * assertRecorded checks the expected entries against what was recorded. Several expected strings
 * stop where an argument's text varies, such as an object's hash after '@' or a view's
 * description, so only that leading text is given.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Records.assertRecorded;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import Barcode.AccountControl;
import caltavex.MenuGroupTitleViewHolder;
import caltavex.MenuItemViewHolder;
import evmero.CartScanActivity;
import evmero.CheckoutShoppingCartFragment;
import evmero.ExitGateActivity;
import evmero.HelpFragment;
import evmero.IntroActivity;
import evmero.IntroActivity_IntroActivityFragment_1;
import evmero.IntroActivity_IntroActivityFragment_2;
import evmero.IntroActivity_IntroActivityFragment_3;
import jalnorio.MainApplication;
import mono.com.braintreepayments.api.dropin.DropInResult_DropInResultListenerImplementor;
import mono.com.braintreepayments.api.dropin.adapters.SupportedPaymentMethodsAdapter_PaymentMethodSelectedListenerImplementor;
import mono.com.braintreepayments.api.dropin.interfaces.AddPaymentUpdateListenerImplementor;
import mono.com.braintreepayments.api.dropin.interfaces.AnimationFinishedListenerImplementor;
import mono.com.braintreepayments.api.interfaces.BraintreeListenerImplementor;
import mono.com.braintreepayments.api.interfaces.BraintreeResponseListenerImplementor;
import mono.com.braintreepayments.api.interfaces.ThreeDSecureLookupListenerImplementor;
import mono.com.braintreepayments.api.interfaces.ThreeDSecurePrepareLookupListenerImplementor;
import mono.com.braintreepayments.api.interfaces.TokenizationParametersListenerImplementor;
import obrebex.RecyclerAdapter;
import pellatro.HistoryItemViewHolder;
import pellatro.ShoppingHistoryArticleItemViewHolder;
import syrovan.AboutFragment;
import valvirel.ConnectivityServiceAndroid;

/** The app's wrappers, started and driven by Android (Robolectric) through the runtime's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppWrappersTest {

	/**
	 * Robolectric creates the Application class named in the manifest before the test body runs,
	 * so fetching it is enough to reach MainApplication and the record of its onCreate.
	 */
	@Test
	public void applicationFromManifestReachesTheRuntimeOnCreate() {
		Application application = RuntimeEnvironment.getApplication();
		assertEquals(MainApplication.class, application.getClass());
		assertRecorded("jalnorio.MainApplication.n_onCreate[]");
	}

	@Test
	public void launcherStartsAndIntroFragmentsCreateTheirViewsThroughTheRuntime() {
		Application application = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, as a home screen would get it, and
		// must name IntroActivity as its component.
		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
		// setup() takes the activity through create, start and resume before any fragment is
		// added, and the try block closes the controller when done.
		try (ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class, launch).setup()) {
			assertRecorded("activate BarcodeApp.Views.IntroActivity, BarcodeApp () []");
			// Each intro fragment takes a layout resource id; the platform's simple_list_item_1
			// has a TextView as its root, which is why the view passed to onViewCreated is
			// recorded as an android.widget.TextView.
			Fragment[] fragments = {
				new IntroActivity_IntroActivityFragment_1(android.R.layout.simple_list_item_1),
				new IntroActivity_IntroActivityFragment_2(android.R.layout.simple_list_item_1),
				new IntroActivity_IntroActivityFragment_3(android.R.layout.simple_list_item_1),
			};
			for (Fragment fragment : fragments) {
				// commitNow runs the transaction at once, so the fragment has created its view by
				// the next line; a plain commit would only be queued at this point.
				controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
				assertNotNull(fragment.getView());
			}
			assertRecorded("IntroActivity_IntroActivityFragment_1.n_onCreateView",
					"IntroActivity_IntroActivityFragment_2.n_onCreateView",
					"IntroActivity_IntroActivityFragment_3.n_onCreateView",
					"IntroActivity_IntroActivityFragment_3.n_onViewCreated[android.widget.TextView");
		}
	}

	/**
	 * No try block here: the controller is paused, stopped and destroyed by hand so that onPause
	 * and onDestroy land among the records.
	 */
	@Test
	public void cartScanLifecycleReachesItsPeer() {
		ActivityController<CartScanActivity> controller = Robolectric.buildActivity(CartScanActivity.class).setup();
		controller.pause();
		// isFinishing shows that the default back handling still ran once the press was recorded.
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		controller.stop().destroy();
		assertRecorded("CartScanActivity.n_onResume[]", "CartScanActivity.n_onPause[]",
				"CartScanActivity.n_onBackPressed[]", "CartScanActivity.n_onDestroy[]");
	}

	@Test
	public void checkoutReceivesAnActivityResult() {
		try (ActivityController<CheckoutShoppingCartFragment> controller = Robolectric.buildActivity(CheckoutShoppingCartFragment.class).setup()) {
			Intent request = new Intent(controller.get(), ExitGateActivity.class);
			// Robolectric keeps the intent with request code 7 instead of launching
			// ExitGateActivity; receiveResult finds that code by the same intent, so this start
			// call has to come first.
			controller.get().startActivityForResult(request, 7);
			shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, new Intent("paid"));
			// The record holds request code 7, RESULT_OK (whose value is -1) and the returned
			// intent's toString, which shows only its action.
			assertRecorded("CheckoutShoppingCartFragment.n_onActivityResult[7, -1, Intent { act=paid }]");
		}
	}

	/**
	 * Same back handling as the cart scan test, with the try block closing the controller.
	 */
	@Test
	public void exitGateHandlesBack() {
		try (ActivityController<ExitGateActivity> controller = Robolectric.buildActivity(ExitGateActivity.class).setup()) {
			controller.get().onBackPressed();
			assertTrue(controller.get().isFinishing());
			assertRecorded("ExitGateActivity.n_onBackPressed[]");
		}
	}

	@Test
	public void menuAboutAndHelpFragmentsAreShown() {
		// IntroActivity only hosts the fragments here; setup() leaves it resumed, so each fragment
		// committed into android.R.id.content is moved straight up to resumed as well.
		try (ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup()) {
			FragmentActivity activity = controller.get();
			Fragment[] fragments = {new MainMenuFragment(), new ShoppingCartMenuFragment(), new AboutFragment(), new HelpFragment()};
			for (Fragment fragment : fragments) {
				activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
				assertTrue(fragment.isResumed());
			}
			assertRecorded("activate BarcodeApp.Views.Menu.MainMenuFragment, BarcodeApp ()",
					"activate BarcodeApp.Views.Menu.ShoppingCartMenuFragment, BarcodeApp ()",
					"activate BarcodeApp.Views.Info.AboutFragment, BarcodeApp ()",
					"activate BarcodeApp.Views.HelpFragment, BarcodeApp ()");
		}
	}

	@Test
	public void recyclerAdapterAndViewHoldersGoThroughTheRuntime() {
		Application application = RuntimeEnvironment.getApplication();
		// A plain platform Activity hosts the list, so the records below come from the adapter
		// itself.
		try (ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup()) {
			RecyclerView recycler = new RecyclerView(controller.get());
			recycler.setLayoutManager(new LinearLayoutManager(controller.get()));
			RecyclerAdapter adapter = new RecyclerAdapter();
			recycler.setAdapter(adapter);
			controller.get().setContentView(recycler);
			// The items are set after the adapter is attached; the measure and layout calls after
			// this are what make the RecyclerView ask the adapter for views.
			adapter.setItemsSource(Arrays.asList("milk", "bread", "eggs"));
			// Measuring exactly 480 by 800 and laying out at that size leaves room for all three
			// rows, so three children are bound.
			recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			recycler.layout(0, 0, 480, 800);
			assertEquals(3, recycler.getChildCount());
			String created = "RecyclerAdapter.n_onCreateViewHolder[androidx.recyclerview.widget.RecyclerView";
			// View type and holder creation alternate for positions 0, 1 and 2: with an empty
			// recycled pool, each position gets a holder of its own.
			assertRecorded("RecyclerAdapter.n_getItemViewType[0]", created, "RecyclerAdapter.n_getItemViewType[1]", created,
					"RecyclerAdapter.n_getItemViewType[2]", created);
		}

		// The holders are built directly, outside any list, to check that each passes the given
		// view to the base ViewHolder unchanged.
		View item = new View(application);
		RecyclerView.ViewHolder[] holders = {new MenuItemViewHolder(item), new MenuGroupTitleViewHolder(item),
				new HistoryItemViewHolder(item), new ShoppingHistoryArticleItemViewHolder(item)};
		for (RecyclerView.ViewHolder holder : holders)
			assertSame(item, holder.itemView);
		assertRecorded("activate BarcodeApp.Views.Menu.ViewHolders.MenuItemViewHolder, BarcodeApp (Android.Views.View, Mono.Android) [android.view.View",
				"activate BarcodeApp.Views.PurchaseHistory.ViewHolder.ShoppingHistoryArticleItemViewHolder, BarcodeApp (Android.Views.View, Mono.Android)");
	}

	@Test
	public void accountControlActivatesEachConstructorForm() {
		Application application = RuntimeEnvironment.getApplication();
		// Each call adds one argument to the last: a null attribute set, then two ints of 0, and
		// each form is recorded with its own parameter list.
		new AccountControl(application);
		new AccountControl(application, null);
		new AccountControl(application, null, 0);
		new AccountControl(application, null, 0, 0);
		String type = "activate BarcodeApp.Views.Account.AccountControl, BarcodeApp (Android.Content.Context, Mono.Android";
		// The final expected record runs on into the arguments, which begin with the application,
		// showing that the context passed reaches the runtime.
		assertRecorded(type + ") [",
				type + ":Android.Util.IAttributeSet, Mono.Android) [",
				type + ":Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib) [",
				type + ":Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib) [jalnorio.MainApplication");
	}

	@Test
	public void connectivityServiceIsRegisteredAsANetworkCallback() {
		ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		ConnectivityServiceAndroid service = new ConnectivityServiceAndroid();
		// An empty NetworkRequest builder gives a request with default capabilities; the shadow
		// manager keeps every registered callback so the service can be found among them.
		manager.registerNetworkCallback(new NetworkRequest.Builder().build(), service);
		assertTrue(shadowOf(manager).getNetworkCallbacks().contains(service));
		assertRecorded("activate BarcodeApp.PlatformSpecific.Services.ConnectivityServiceAndroid, BarcodeApp () []");
	}

	/**
	 * No payment flow runs: each listener's callback is called by hand with simple arguments,
	 * nulls included, to check that it forwards them as given.
	 */
	@Test
	public void paymentListenersHandTheirCallbacksToTheirPeers() {
		DropInResult_DropInResultListenerImplementor dropIn = new DropInResult_DropInResultListenerImplementor();
		dropIn.onError(new IllegalStateException("declined"));
		dropIn.onResult(null);
		// This listener is only constructed, so its one record is the activation.
		new BraintreeListenerImplementor();
		new BraintreeResponseListenerImplementor().onResponse("nonce");
		new ThreeDSecureLookupListenerImplementor().onLookupComplete(new ThreeDSecureRequest(), null);
		new ThreeDSecurePrepareLookupListenerImplementor().onPrepareLookupComplete(null, "client data");
		new TokenizationParametersListenerImplementor().onResult(new PaymentMethodTokenizationParameters(), Collections.singletonList("visa"));
		new SupportedPaymentMethodsAdapter_PaymentMethodSelectedListenerImplementor().onPaymentMethodSelected(null);
		AddPaymentUpdateListenerImplementor update = new AddPaymentUpdateListenerImplementor();
		update.onBackRequested(null);
		update.onPaymentUpdated(null);
		new AnimationFinishedListenerImplementor().onAnimationFinished();
		// Arguments are recorded by their toString: the exception with its message, and objects
		// that keep the default toString as class name and hash, which is why two entries stop at
		// '@'.
		assertRecorded("DropInResult_DropInResultListenerImplementor.n_onError[java.lang.IllegalStateException: declined]",
				"DropInResult_DropInResultListenerImplementor.n_onResult[null]",
				"activate Com.Braintreepayments.Api.Interfaces.IBraintreeListenerImplementor, Naxam.Braintree.Droid () []",
				"BraintreeResponseListenerImplementor.n_onResponse[nonce]",
				"ThreeDSecureLookupListenerImplementor.n_onLookupComplete[com.braintreepayments.api.models.ThreeDSecureRequest@",
				"ThreeDSecurePrepareLookupListenerImplementor.n_onPrepareLookupComplete[null, client data]",
				"TokenizationParametersListenerImplementor.n_onResult[com.google.android.gms.wallet.PaymentMethodTokenizationParameters@",
				"PaymentMethodSelectedListenerImplementor.n_onPaymentMethodSelected[null]",
				"AddPaymentUpdateListenerImplementor.n_onBackRequested[null]",
				"AddPaymentUpdateListenerImplementor.n_onPaymentUpdated[null]",
				"AnimationFinishedListenerImplementor.n_onAnimationFinished[]");
	}
}
