/*
 * Hosts the 2D game engine and ties it to ads, in-app billing, Google Play Games sign-in and
 * Facebook and Firebase event logging. onCreate registers ad listeners, shows the banner and
 * starts billing setup; once setup succeeds, inventory is queried on a background thread.
 * inventoryListener and purchaseListener turn owned or bought SKUs into coins in StatsStore,
 * world-unlock flags in billingPrefs, or the premium flag. The overridden engine hooks build
 * engine options, the view hierarchy, the splash scene and, two seconds after the splash scene is
 * handed over, the menu assets and scenes. State shared with scene code lives in the GameResources
 * and SceneSwitcher singletons, which this activity both fills and reads.
 */
package robin.jungle.world2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;
import settings.Settings;
import util.StatsStore;

import com.facebook.appevents.g_2;
import com.facebook.appevents.h;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.c.ac;
import com.ironsource.c.ad;
import com.ironsource.c.ae;
import com.ironsource.c.au;
import com.ironsource.c.av;
import com.ironsource.c.o;
import com.ironsource.c.w;
import com.ironsource.c.y;
import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.level.LevelScene;
import com.ixtevik.level.LevelMapScene;
import com.ixtevik.level.MainMenuScene;
import com.ixtevik.scene.PauseScene;
import com.ixtevik.level.SplashScene;
import com.ixtevik.level.WorldSelectScene;
import com.robinjungle.superworld2.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Currency;
import java.util.List;

public class GameActivity extends org.andengine.f.a.b_2 implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener
{
	/**
	 * Runs once when the class is loaded, so the engine2d library is present before the native
	 * method n can be called; without it n would fail with UnsatisfiedLinkError.
	 */
	static
	{
		System.loadLibrary("engine2d");
	}

	/**
	 * Holds the coin total under "coinsCollectedGP" and the one-time "GotBonus" flag; assigned in
	 * onCreate, and the purchase callbacks read it, so they depend on onCreate having run.
	 */
	StatsStore coinStorage;

	/**
	 * Implemented in the engine2d native library; called from b() with this activity inside a try
	 * block whose exceptions are swallowed.
	 */
	public static native void n(Context context);
	
	/**
	 * Static, so it outlives the activity; reassigned from the app_name string resource on every
	 * onCreate.
	 */
	private static String appName;
	/**
	 * Created in b() and later passed to GameResources.init in the resource callback, so it must
	 * be set before that callback runs.
	 */
	private org.andengine.b.a.a_2 engineCamera;
	
	/**
	 * Created lazily by logFacebookEvent; logFacebookBuy returns early while it is still null.
	 */
	g_2 facebookLogger;
	/**
	 * The "in_app_billing_prefs" file that receives the world_unlocked1, world_unlocked2 and
	 * world_unlocked3 flags from both billing listeners.
	 */
	private SharedPreferences billingPrefs;
	/**
	 * Static and filled only when still null, so one instance is reused by every later activity in
	 * the same process.
	 */
	private static FirebaseAnalytics analytics;
	// Does the user have the premium upgrade?
	public		boolean						premium	= false;
	/**
	 * Stays null when Google Play is disabled and is reset to null in onDestroy; every billing
	 * callback treats null as disposed and returns early.
	 */
	public IabHelper			billingHelper;
	
	/**
	 * Built once in onStart and mirrored into GameResources, where the asset-loading timer reaches
	 * it to call connect.
	 */
	private GoogleApiClient googleApiClient;

	/**
	 * True while a resolution started from onConnectionFailed is in progress; onActivityResult
	 * clears it for request code 9001.
	 */
	private boolean resolvingError = false;
	/**
	 * Lets onConnectionFailed try a resolution; cleared in onConnectionFailed and on a 9001
	 * result.
	 */
	private boolean signInRequested = false;
	/**
	 * Starts true so the first connection failure gets one resolution attempt even without
	 * signInRequested; onConnectionFailed sets it to false.
	 */
	private boolean shouldResolve = true;

	/**
	 * Created in f(); onActivityResult calls it on every result without a null check, so f() must
	 * have run first.
	 */
	public com.facebook.d callbackManager;

	/**
	 * scheduleAdRetry multiplies it by 5000 to get its delay in milliseconds;
	 * resetInterstitialRetry sets it to zero.
	 */
	int interstitialRetryAttempt;
	int rewardedVideoRetryAttempt;

	/**
	 * Reapplies the same visibility value used in onCreate and onResume each time the window
	 * regains focus, on API 19 and later only.
	 */
	@Override public synchronized void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			getWindow().getDecorView().setSystemUiVisibility(
			    5894);
	}
	
	/**
	 * Sets up ads and listeners, loads StatsStore and billing preferences, starts billing setup
	 * unless Google Play is disabled, and grants the one-time coin bonus.
	 */
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		appName = getString(R.string.app_name);
		
		// The three ad unit types handed to the ae.a() initialisation call below; it runs before
		// showBanner and the listener registrations that follow.
		ac.a_2[] adUnits =
		{
			ac.a_2.BANNER, ac.a_2.INTERSTITIAL,
			ac.a_2.REWARDED_VIDEO
		};
		
		ae.a().a(this,
		    "YOUR_IRONSOURCE_APP_KEY", adUnits);
		
		// On the first call bannerLoadStarted is false, so this creates the banner rather than
		// only making it visible.
		showBanner();
		
		// The interstitial listener is registered only when not premium; it is stored in three
		// places, the e_3 field and the y.a() and o.a() objects, and then ac.a() is called, the
		// same call retryLoadAd repeats later.
		if(!premium)
		{
			GameInterstitialListener ironListener = new GameInterstitialListener(this);
			ae ironSource = ae.a();
			ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "setInterstitialListener(ISListener)", 1);
			ironSource.e_3.b = ironListener;
			y.a().a(ironListener);
			o.a().a = ironListener;
			ac.a();
		}
		
		// Registered whatever premium is, in the e_3 field and the au.a() object, so rewarded
		// videos work for premium users too.
		GameRewardedVideoListener rewardedVideolistener = new GameRewardedVideoListener(this);
		ae ironSource = ae.a();
		ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "setRewardedVideoListener(RVListener)", 1);
		ironSource.e_3.a = rewardedVideolistener;
		au.a().a(rewardedVideolistener);
		
		coinStorage = StatsStore.getInstance(this);

		// Private preferences file whose world flags are written by inventoryListener and
		// purchaseListener.
		billingPrefs = getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
		
		if(analytics == null)
		{
			analytics = FirebaseAnalytics.getInstance(this);
		}
		
		// enabling IMMERSIVE MODE via contentView and listener
		View contentView = getWindow().getDecorView();
		
		// On API 19 and later, any change to system UI visibility immediately reapplies the same
		// value, so the window returns to that state after the system changes it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			contentView.setOnSystemUiVisibilityChangeListener
(new View.OnSystemUiVisibilityChangeListener()
{
@Override public void onSystemUiVisibilityChange(int visibility)
{
getWindow().getDecorView().setSystemUiVisibility(
5894);
}
});
		
		// With googlePlayDisabled set, billingHelper stays null; onActivityResult and all billing
		// listeners then take their null paths.
		if(!com.ixtevik.core.GameResources.getInstance().googlePlayDisabled)
		{
			String base64EncodedPublicKey = getString(R.string.google_apps_public_key);
			// Startup stops with a RuntimeException while the public key resource still contains
			// the "CONSTRUCT_YOUR" marker text.
			if(base64EncodedPublicKey.contains("CONSTRUCT_YOUR"))
			{
				throw new RuntimeException("Please put your app's public key in MainActivity.java. See README.");
			}
			// Also refuses to start under a package name beginning with "com.example".
			if(getPackageName().startsWith("com.example"))
			{
				throw new RuntimeException("Please change the sample's package name! See README.");
			}
						
			billingHelper = new IabHelper(this, base64EncodedPublicKey);
			
			// enable debug logging
			IabHelper helper = billingHelper;
			// Each step on the helper is preceded by checkNotDisposed, so a disposed helper throws
			// instead of being modified.
			helper.checkNotDisposed();
			helper.debugLog = true;

			// Start setup. This is asynchronous and the specified listener
			// will be called once setup completes.
			IabHelper.OnIabSetupFinishedListener setupListener = new IabHelper.OnIabSetupFinishedListener() {
				// Runs when billing setup completes, or directly from onCreate when no billing
				// service is found; a failure goes to showError, which shows a dialog only for the
				// already-owned message, so most setup failures show nothing.
				@Override
				public void onIabSetupFinished(IabResult result)
				{
					if(!result.isSuccess())
					{
						// Oh noes, there was a problem.
						showError("Problem setting up in-app billing: " + result);
						return;
					}
					
					// Have we been disposed of in the meantime? If so, quit.
					if(billingHelper == null)
						return;
					
					// IAB is fully set up. Now, let's get an inventory of stuff we own.
					IabHelper queryHelper = billingHelper;
					// Repeats the helper's own inventory query steps inline: disposal and setup
					// checks, flagStartAsync under the name "refresh inventory", then
					// QueryInventoryTask on a new thread. The no-argument Handler binds to the
					// looper of the thread running this callback and is passed to the task with
					// inventoryListener.
					IabHelper.QueryInventoryFinishedListener queryListener = inventoryListener;
					Handler handler = new Handler();
					queryHelper.checkNotDisposed();
					queryHelper.checkSetupDone("queryInventory");
					queryHelper.flagStartAsync("refresh inventory");
					new Thread(new IabHelper.QueryInventoryTask(queryHelper, queryListener, handler)).start();
				}
			};
			// Setting the helper up twice throws IllegalStateException rather than binding a
			// second connection.
			helper.checkNotDisposed();
			if(helper.setupDone)
			{
				throw new IllegalStateException("IAB helper is already set up.");
			}
			// The connection object is given the helper and setupListener, and is stored on the
			// helper so onDestroy can unbind it.
			helper.serviceConnection = new IabHelper.SetupServiceConnection(helper, setupListener);
			// The bind intent names the Play Store package explicitly, so only that package's
			// billing service can match.
			Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			serviceIntent.setPackage("com.android.vending");
			// Binding happens only when at least one matching service exists; otherwise
			// setupListener is called at once on this thread with result code 3, so setup ends in
			// the failure branch.
			List<ResolveInfo> services = helper.context.getPackageManager().queryIntentServices(serviceIntent, 0);
			if(services != null && !services.isEmpty())
			{
				helper.context.bindService(serviceIntent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
			}
			else
			{
				setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
			}
		}
		
		// Grants 500 coins once per install: a total of 120 becomes 620 and GotBonus becomes true
		// in the same apply, so later launches skip this block.
		if(!coinStorage.prefs.getBoolean("GotBonus", false))
		{
			int coins = coinStorage.getInt("coinsCollectedGP");
			coins += 500;
			coinStorage.edit().putBoolean(
			    "GotBonus",
			    true)
			    .putInt("coinsCollectedGP", coins).apply();
			// The coins view may not exist yet this early; when it does, it is refreshed to show
			// the new total.
			if(com.ixtevik.core.GameResources.getInstance().coinsView != null)
				com.ixtevik.core.GameResources.getInstance().coinsView.refresh();	
		}
	}
	
	/**
	 * Builds the engine straight from the given options, without any further settings.
	 */
	@Override public final org.andengine.b.a_2 a(
	    org.andengine.b.c.c engineOptions)
	{
		return new org.andengine.b.b_2(engineOptions);
	}
	
	/**
	 * Builds engine options; the package-signature block first runs the native n and a SHA digest
	 * per signature inside a try whose exceptions are all swallowed, so a failure there never
	 * stops the options from being built.
	 */
	@Override public final org.andengine.b.c.c b()
	{
		try
		{
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			n(this);
			for(Signature	signature :	info.signatures)
			{
				java.security.MessageDigest	md = java.security.MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
			}
		} 
		catch(Exception e)
		{
			
		}
		
		// Kept in a field because the resource callback passes this camera to GameResources.init.
		engineCamera = new org.andengine.b.a.a_2();
		engineCamera.a(false);
		
		// Uses the LANDSCAPE_SENSOR orientation constant, a new b_2 from org.andengine.b.c.a, and
		// the camera just created.
		org.andengine.b.c.c engineOptions = new					org.andengine.b.c.c(org.andengine.b.c.f.LANDSCAPE_SENSOR, new						org.andengine.b.c.a.b_2(), engineCamera);
		
		// Flag assignments sit in their own try, so if one of them throws, the options are still
		// returned with the flags set before it.
		try
		{
			engineOptions.g.b.a = true;
			engineOptions.g.a.a = true;
			engineOptions.i_3 = org.andengine.b.c.i.SCREEN_ON;
			engineOptions.f.a = true;
			engineOptions.h.a = true;
		}
		catch(Exception e)
		{
			
		}
		
		return engineOptions;
	}
	
	
	/**
	 * Single-method callback that showInterstitial stores in listener.
	 */
	public interface	SimpleCallback	{
void	onFinished();
}
	
	/**
	 * Holds only the most recent callback; each showInterstitial call overwrites it.
	 */
	SimpleCallback listener;
	
	/**
	 * The callback is stored before ac.b() is called, so anything ac.b() triggers can already read
	 * it from listener.
	 */
	public final void showInterstitial(SimpleCallback callback)
	{
		this.listener = callback;
		
		ac.b();
	}

	/**
	 * Assigned inside the main-looper runnable of createBanner2, so it is still null right after
	 * showBanner returns for the first time.
	 */
	private ad bannerAd;
	/**
	 * Makes sure createBanner2 runs at most once per activity; later showBanner calls only change
	 * visibility.
	 */
	private boolean bannerLoadStarted;
	/**
	 * Built in f() and initially GONE; setOverlayVisible toggles it.
	 */
	private FrameLayout overlayLayout;
		
	/**
	 * Does nothing when premium; otherwise the first call creates the banner and later calls post
	 * a VISIBLE change to the main looper, since view changes must run on the UI thread.
	 */
	public final void showBanner()
	{
		if(!premium)
			if(!bannerLoadStarted)
			{
				bannerLoadStarted = true;
				createBanner2();
			}
			else
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					
					@Override
					public void run()
					{
						bannerAd.setVisibility(View.VISIBLE);
					}
				});
		
	}
	
	/**
	 * Posts the whole creation to the main looper, because addContentView must run on the UI
	 * thread; the banner uses size w.d and is added bottom centre at its own wrapped size.
	 */
	private void createBanner2()
	{
		if(!premium)
			new Handler(Looper.getMainLooper()).
								post(new Runnable() {
					@Override
					public void run()
					{
						GameActivity activity = GameActivity.this;
						w bannerSize = w.d;
						ae ironSource = ae.a();
						ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "createBanner()", 1);
						ad banner;
						if(activity == null)
						{
							ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "createBanner() : Activity cannot be null", 3);
							banner = null;
						}
						else
						{
							// Registers the activity with the com.ironsource.c.i.c.a() object
							// before creating the banner; onResume later updates the same object's
							// activity field.
							com.ironsource.c.i.c.a().a(activity);
							banner = new ad(activity, bannerSize);
						}
						bannerAd = banner;
						android.widget.FrameLayout.
								LayoutParams	layoutParams	=
								new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,	FrameLayout.LayoutParams.WRAP_CONTENT,
								Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
						// Adds the banner over the existing content view instead of replacing it,
						// so the engine surface stays in place under it.
						addContentView(
						    bannerAd,
						    layoutParams);
						ae.a().a(bannerAd,
						    "");
					}
				});
	}
	
	/**
	 * A no-op until a banner exists; GONE, unlike INVISIBLE, also frees the space it takes in the
	 * layout.
	 */
	public final void hideBanner()
	{
		if(bannerAd != null)
			new Handler(Looper.getMainLooper()).
								post(new Runnable() {
					@Override
					public void run()
					{
						bannerAd.setVisibility(View.GONE);
					}
				});
	}
	
	 /**
	  * Back goes to the current scene's onBackPressed and every other key to its onKeyDown; any
	  * exception, such as a null currentScene before the menu exists, is swallowed.
	  */
	 @Override public boolean onKeyDown(int keyCode, KeyEvent event)
	
		{
		 try
		 {
			 if(keyCode == KeyEvent.KEYCODE_BACK)
				 com.ixtevik.core.SceneSwitcher.getInstance().currentScene.onBackPressed();
			 else
				 com.ixtevik.core.SceneSwitcher.getInstance().currentScene.onKeyDown(keyCode, event);
		 }
		 catch(Exception e)
		 {}
		 // Prevent the back button from closing the app.
		 return false;
	
		}

	 /**
	  * Tells the ad adapters about the pause, sets the two values restored in onResume to zero,
	  * and opens the pause screen over a running level.
	  */
	 @Override public void onPause()
	{
		 
		super.onPause();
		
				// let the ironSource SDK know that the activity was paused
				ae ironSource = ae.a();
				// Each adapter in the values of the com.ironsource.c.i.c.a() map gets onPause, and
				// c_3.c_3 is set to FALSE when c_3 exists; any Throwable is logged through d_3
				// instead of being rethrown.
				try
				{
					ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "onPause()", 1);
					for(com.ironsource.c.i.c.a_2 adapter : com.ironsource.c.i.c.a().b.values())
					{
						adapter.onPause(this);
					}
					if(ironSource.c_3 != null)
					{
						ironSource.c_3.c_3 = Boolean.FALSE;
					}
				}
				catch(Throwable t)
				{
					ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "onPause()", t);
				}
				try{
					// Sets both values on a to zero; onResume restores them from Settings.
					// Exceptions, for example before the engine is ready, are ignored.
					a.d().a(0.0F);
					a.c().a(0.0F);
				}
				catch(Exception ex){
					
				}
				
				// open the pause screen if a level is running
				com.ixtevik.core.GameResources resources = com.ixtevik.core.GameResources.getInstance();
				// The pause scene opens only when a level and its player exist, the player is
				// alive, the level is not already paused and pauseBlocked is false, so a dead
				// player or an open pause screen gets no second overlay.
				if(resources != null && resources.levelScene != null && resources.levelScene.player != null
						&& !resources.levelScene.player.isDead && !resources.levelScene.paused && !resources.pauseBlocked)
				{
					LevelScene gameScene = resources.levelScene;
					if(!gameScene.paused)
					{
						gameScene.hud.c(-1000.0F);
						// PauseScene receives the engine, resources, vbom, the level scene and its
						// world, level number and score, so it can return to or restart this
						// level.
						gameScene.a(new PauseScene(gameScene.engine, gameScene.resources, gameScene.vbom, gameScene,
								gameScene.currentWorld, gameScene.levelNumber, gameScene.score), false, true, true);
					}
				}
	}
	
	 /**
	  * Mirrors onPause: sets the activity on the ad objects, resumes adapters, reapplies the
	  * visibility value, restores the two values from Settings, resumes the level and refreshes
	  * world buttons.
	  */
	 @Override public synchronized void onResume()
	{
		super.onResume();
				// let the ironSource SDK know that the activity was resumed
				ae ironSource = ae.a();
				try
				{
					// The activity is stored in g_3 and in the lifecycle object's field a before
					// the adapters are resumed with that field; showRewardedVideo later reads g_3
					// for its capping check.
					ironSource.g_3 = this;
					ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "onResume()", 1);
					com.ironsource.c.i.c lifecycle = com.ironsource.c.i.c.a();
					lifecycle.a = this;
					for(com.ironsource.c.i.c.a_2 adapter : lifecycle.b.values())
					{
						adapter.onResume(lifecycle.a);
					}
					if(ironSource.c_3 != null)
					{
						// Sets c_3.c_3 back to TRUE, undoing the FALSE written in onPause.
						ironSource.c_3.c_3 = Boolean.TRUE;
					}
				}
				catch(Throwable t)
				{
					ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "onResume()", t);
				}
				
				// Hide the system bars.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
					getWindow().getDecorView().setSystemUiVisibility(
					    5894);
				// When the keys are unset, the defaults are 0.25 for "sound_music" and 1 for
				// "sound_effects".
				Settings settings = Settings.get(this);
				try{
					org.andengine.b.a_2 engine = a;
					engine.d().a(settings.getFloat("sound_music", 0.25f));
					engine.c().a(settings.getFloat(
						    "sound_effects", 1f));
				}
					catch(Exception ex){
						
					}
				
				// Resumes only a level scene that exists and has not been closed.
				if(com.ixtevik.core.GameResources.getInstance().levelScene!=null && !com.ixtevik.core.GameResources.getInstance().gameSceneClosed)
					com.ixtevik.core.GameResources.getInstance().levelScene.resumeGame();
				
				// For worlds 1 to 3, a set world_unlocked flag turns a button still in state 2
				// into state 0, passes it to a and adds a label above it at scale 0.75; for
				// example world_unlocked2 with worldButtons[2].state 2 gets the label "40". The
				// state check keeps repeated resumes from adding the label twice.
				if(com.ixtevik.core.GameResources.getInstance().worldSelectScene!=null){
					WorldSelectScene sceneDuplicate = com.ixtevik.core.GameResources.getInstance().worldSelectScene;	
					
					// state 2 marks a world button that is still locked
					if(sceneDuplicate.prefs.getBoolean("world_unlocked1", false))
					{
						if(sceneDuplicate.worldButtons[1].state==2){
							sceneDuplicate.worldButtons[1].state=0;
							sceneDuplicate.a((org.andengine.c.c.d)sceneDuplicate.worldButtons[1]);
						
							// The label is placed at the button's z() coordinate and five units
							// less than its A() coordinate, using bigFont.
							org.andengine.c.f.b_2 newSprite = new org.andengine.c.f.b_2(
									sceneDuplicate.worldButtons[1].z(), 
									(sceneDuplicate.worldButtons[1].A())-5, sceneDuplicate.resources.bigFont, "20", sceneDuplicate.vbom);
							newSprite.i(0.75f);
							sceneDuplicate.worldLayer.c(newSprite);
						}
					}
					
					if(sceneDuplicate.prefs.getBoolean("world_unlocked2", false))
					{
						if(sceneDuplicate.worldButtons[2].state==2){
							sceneDuplicate.worldButtons[2].state=0;
							sceneDuplicate.a((org.andengine.c.c.d)sceneDuplicate.worldButtons[2]);
						
							org.andengine.c.f.b_2 newSprite = new org.andengine.c.f.b_2(
									sceneDuplicate.worldButtons[2].z(), 
									(sceneDuplicate.worldButtons[2].A())-5, sceneDuplicate.resources.bigFont, "40", sceneDuplicate.vbom);
							newSprite.i(0.75f);
							sceneDuplicate.worldLayer.c(newSprite);
						}
					}
					
					if(sceneDuplicate.prefs.getBoolean("world_unlocked3", false))
					{
						if(sceneDuplicate.worldButtons[3].state==2){
							sceneDuplicate.worldButtons[3].state=0;
							sceneDuplicate.a((org.andengine.c.c.d)sceneDuplicate.worldButtons[3]);
						
							org.andengine.c.f.b_2 newSprite = new org.andengine.c.f.b_2(
									sceneDuplicate.worldButtons[3].z(), 
									(sceneDuplicate.worldButtons[3].A())-5, sceneDuplicate.resources.bigFont, "60", sceneDuplicate.vbom);
							newSprite.i(0.75f);
							sceneDuplicate.worldLayer.c(newSprite);
						}
					}
				}
	}
	
	/**
	 * GameResources.init receives the engine field a, this activity, the camera from b() and a.h,
	 * and only then is the engine told that resources are ready.
	 */
	@Override public final void a(org.andengine.f.a_2.a_3	pOnCreateResourcesCallback)	throws		IOException
	{
		GameResources.init(this.a, this,
	    			this.engineCamera, this.a.h);
	    		
		pOnCreateResourcesCallback.a();		
	}
	

	/**
	 * Loads only the splash image into a 600 by 300 atlas and passes a new SplashScene to the
	 * engine; everything else loads later in the populate hook.
	 */
	@Override public final void a(org.andengine.f.a_2.b_2 pOnCreateSceneCallback)	throws IOException	{
		
		final SceneSwitcher scenemanager = SceneSwitcher.getInstance();
		final GameResources gameres = GameResources.getInstance();

		// The same call is made with "gfx/", "gfx/menu/" and "font/" right before each group of
		// loads that follow.
		org.andengine.opengl.c.a.a.b_2.a("gfx/");
		gameres.splashAtlas = new org.andengine.opengl.c.a.a.a_2(gameres.activity.a.i,	600,	300,	org.andengine.opengl.c.f.b);
		gameres.splashRegion = org.andengine.opengl.c.a.a.b_2.a(gameres.splashAtlas, gameres.activity,	"splash.png");
		gameres.splashAtlas.f(); 

		scenemanager.splashScene = new SplashScene();
		
		pOnCreateSceneCallback.a(scenemanager.splashScene);
	}
	
	/**
	 * Registers a new org.andengine.c.g.c, then a two-second timer that loads the remaining fonts,
	 * textures, music and sounds, builds the menu scenes, switches to the main menu and frees the
	 * splash; the callback at the end fires at once, so the splash shows while the timer waits.
	 */
	@Override public final void a(org.andengine.f.a_2.c pOnPopulateSceneCallback)	throws IOException	{

		this.a.a(
				new org.andengine.c.g.c());

		// load the remaining resources two seconds after the splash screen is shown
		this.a.a(
				new org.andengine.b.b.b.b_2(2.0F, false, new org.andengine.b.b.b.a_2() {
					@Override
					public void a(
					    org.andengine.b.b.b.b_2 pTimerHandler) {
						
						// The timer handler unregisters itself first, so the loading body runs a
						// single time.
						GameActivity.this.a.b(
								pTimerHandler);

						final SceneSwitcher scenemanager = SceneSwitcher.getInstance();
						final GameResources gameres = GameResources.getInstance();

						// Load the Menu resources
						org.andengine.opengl.a.b_2.a("font/");
						// Loading font: font.ttf at size 70 with 2.0 as the last argument, in its
						// own 512 by 256 atlas, loaded by c().
						org.andengine.opengl.c.a.a.a_2 loadingFontAtlas = new org.andengine.opengl.c.a.a.a_2(
								gameres.activity.a.i,512,256, org.andengine.opengl.c.f.f);
						gameres.	loadingFont =	org.andengine.opengl.a.b_2.a(
								gameres.activity.a.j,
								loadingFontAtlas,
								gameres.activity.getAssets(),												
								"font.ttf", 70.0f, 2.0f);
						gameres.loadingFont.c();
						
						org.andengine.opengl.c.a.a.b_2.a("gfx/");
						// The background atlas is 1024 square; the loading background uses a wide
						// 4096 by 256 atlas.
						gameres.backgroundAtlas = new org.andengine.opengl.c.a.a.c(gameres.activity.a.i,	1024,	1024,	org.andengine.opengl.c.f.b);
						gameres.backgroundRegion = org.andengine.opengl.c.a.a.b_2.a(gameres.backgroundAtlas,gameres.activity,	"background.png");
						
						gameres.loadingBackgroundAtlas = new org.andengine.opengl.c.a.a.c(gameres.activity.a.i,	4096,	256,	org.andengine.opengl.c.f.b);
						gameres.loadingBackgroundRegion = org.andengine.opengl.c.a.a.b_2.a(gameres.loadingBackgroundAtlas,gameres.activity,	"loading_background.png");
						
						// Both atlases are built with (0,0) and then loaded with f(); a build
						// failure is only printed, and loading goes on with the next steps.
						try {
							gameres.backgroundAtlas.a(
									new org.andengine.opengl.c.a.b.a.a_2(0,0));
							gameres.backgroundAtlas.f();
							gameres.loadingBackgroundAtlas.a(
									new org.andengine.opengl.c.a.b.a.a_2(0,0));
							gameres.loadingBackgroundAtlas.f();
							} catch (org.andengine.opengl.c.a.b.a.b_2.a_2 e) {
								e.printStackTrace();
								}
						
						// Load the Music
						org.andengine.a.c.b_2.a("mfx/");
						// All music and sound loads share one try, so an IOException on any file
						// skips every load after it and leaves those fields unchanged.
						try {
							org.andengine.a.b.b_2.a("mfx/");
							// Every music track in this block gets a(true) right after loading,
							// except starBonusMusic.
							gameres.menuMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"menu_music.mp3");
							gameres.menuMusic.a(true);
							
							gameres.clickSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "click.mp3");
							
							gameres.coinSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "coin.mp3");
							
							gameres.jumpSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "jump.mp3");
							
							gameres.jumpWaterSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "jump_water.mp3");
							
							gameres.mushroomAppearSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "mushroom_appear.mp3");
							
							gameres.mushroomCatchSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "mushroom_catch.mp3");
							
							gameres.pipeEnterSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "pipe_enter.mp3");
							
							gameres.trampolineSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "trampoline.mp3");
							
							gameres.trampolineJumpSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "trampoline_jump.mp3");
							
							gameres.gameOverSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "gameover.mp3");
							
							gameres.hitBlockSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "hit_block.mp3");
							
							gameres.blockDestroyedSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "block_destroyed.mp3");
							
							gameres.playerDecreaseSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "player_decrease.mp3");
							
							gameres.shotSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "shot.mp3");
							
							gameres.killedByBulletSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "killed_by_bullet.mp3");
							
							gameres.levelClearSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "levelclear.mp3");
							
							gameres.flagDownSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "flag_down.mp3");
							
							gameres.diamondSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "diamond.mp3");
							
							gameres.iceBlockSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "ice_block3.mp3");
							
							gameres.slidingBounceSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "sliding_bounce.mp3");
							
							gameres.fallingBlockSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "falling_block.mp3");
							
							gameres.balloonSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "baloon.mp3");
							
							gameres.birdStoneSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "bird_stone.mp3");
							
							gameres.explosionSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "explosion.mp3");
							
							gameres.ghostSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "ghost.mp3");
							
							gameres.flyingFishSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "flying_fish.mp3");
							
							gameres.highScoreSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "high_score.mp3");
							
							gameres.runningTimeSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "running_time.mp3");
							
							gameres.snowmanSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "snowman.mp3");
							
							gameres.boss2GroundSound = org.andengine.a.c.b_2.a(
									gameres.engine.c(), gameres.activity, "boss2_ground.mp3");
							
							gameres.world1Music = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"world1_music.mp3");
							gameres.world1Music.a(true);
							
							gameres.castleMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"castle_music.mp3");
							gameres.castleMusic.a(true);
							
							gameres.bossMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"boss_music.mp3");
							gameres.bossMusic.a(true);
							
							gameres.cloudsBonusMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"clouds_bonus.mp3");
							gameres.cloudsBonusMusic.a(true);
							
							gameres.waterBonusMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"water_bonus.mp3");
							gameres.waterBonusMusic.a(true);
							
							gameres.undergroundBonusMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"underground_bonus.mp3");
							gameres.undergroundBonusMusic.a(true);
							
							gameres.starBonusMusic = org.andengine.a.b.b_2.a(
									gameres.engine.d(),
									gameres.activity,	"star_bonus.mp3");
							
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						
						org.andengine.opengl.a.b_2.a("font/");
						org.andengine.opengl.c.a.a.a_2 bigFontAtlas = new org.andengine.opengl.c.a.a.a_2(
								gameres.activity.a.i, 1024, 256, org.andengine.opengl.c.f.b);
						org.andengine.opengl.c.a.a.a_2 smallFontAtlas = new org.andengine.opengl.c.a.a.a_2(gameres.activity.a.i,	1024,	256,	org.andengine.opengl.c.f.b);

						// bigFont and smallFont each get their own 1024 by 256 atlas; both read
						// font.ttf, at size 70 with 2.0 and size 40 with 1.0.
						gameres.bigFont = org.andengine.opengl.a.b_2.a(
								gameres.activity.a.j,
								bigFontAtlas,
								gameres.activity.getAssets(), "font.ttf",
								70.0f, 2.0f);
						
						gameres.smallFont = org.andengine.opengl.a.b_2.a(
								gameres.activity.a.j,
								smallFontAtlas,
								gameres.activity.getAssets(), "font.ttf",
								40.0f, 1.0f);
						
						gameres.bigFont.c();
						gameres.smallFont.c();
						
						//Block buttons font
						org.andengine.opengl.c.a.a.a_2 blockFontAtlas = new org.andengine.opengl.c.a.a.a_2(
								gameres.activity.a.i,	512,	256,	org.andengine.opengl.c.f.f);
						// blockFont uses the four-argument overload, without the size arguments
						// the other fonts pass.
						gameres.blockFont = org.andengine.opengl.a.b_2.a(
								gameres.activity.a.j,
								blockFontAtlas,
								gameres.activity.getAssets(),"font.ttf");
						
						
						gameres.blockFont.c();
						
						// All menu images in the next group share this 1024 by 1024 atlas.
						gameres.menuAtlas = new org.andengine.opengl.c.a.a.c(
								gameres.activity.a.i,	1024,	1024,	org.andengine.opengl.c.f.b);
						org.andengine.opengl.c.a.a.b_2.a("gfx/menu/");
						gameres.soundAdjustScreenRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"sound_adjust_screen.png");
						gameres.playBigRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"play_big.png");
						gameres.videoRewardRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"video_reward.png");

						gameres.menuExitRegion= org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"menu_exit.png");
						gameres.menuEffectsRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"menu_effects.png",	1, 1);
						gameres.menuRateRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"menu_rate.png");
						gameres.moreGamesRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"more_games_btn.png");
						gameres.menuSoundRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"menu_sound.png");										
						gameres.sliderButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"slider_button.png",
								2, 1);	
						gameres.plusCoinsButtonRegion = org.andengine.opengl.c.a.a.b_2.a(	
								gameres.menuAtlas, gameres.activity,
									"plus_coins_button.png",
									 2, 1);	
						gameres.coinBackgroundRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"coin_background.png");
						gameres.coinRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.menuAtlas, gameres.activity,
								"coin.png");

						// Built with (1,1) instead of the (0,0) used for the backgrounds; on
						// failure org.andengine.g.d.a_2.b() is called instead of printing a stack
						// trace.
						try {
							gameres.menuAtlas.a(
									new org.andengine.opengl.c.a.b.a.a_2(1,1));
							gameres.menuAtlas.f();
						} catch (org.andengine.opengl.c.a.b.a.b_2.a_2 e) {
							org.andengine.g.d.a_2.b();
						}
						
						// A 1024 by 512 atlas for button images loaded from "gfx/" again.
						gameres.buttonsAtlas = new org.andengine.opengl.c.a.a.c(
								gameres.activity.a.i,	1024,	512,	org.andengine.opengl.c.f.b);
						
						org.andengine.opengl.c.a.a.b_2.a("gfx/");
						gameres.confirmButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"button_confirm.png",2,1);
						gameres.cancelButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"button_cancel.png",	2,1);
						gameres.achievementsButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"achievements_button.png",	3,1);
						gameres.leaderboardsButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"leaderboards_button.png",	3,1);
						gameres.storeButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"store_button.png",	2,1);
						gameres.storeSmallButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"storeSmall_button.png",	2,1);
						gameres.storeIconsRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"store_icons.png",	5,2);
						gameres.buyButtonRegion = org.andengine.opengl.c.a.a.b_2.a(
								gameres.buttonsAtlas,	gameres.activity,
								"buy_button.png",	1,2);

						try {
							gameres.buttonsAtlas.a(
									new org.andengine.opengl.c.a.b.a.a_2(1,1));
							gameres.buttonsAtlas.f();
						} catch (org.andengine.opengl.c.a.b.a.b_2.a_2 e) {
							org.andengine.g.d.a_2.b();
						}

						// Create the scene object
						scenemanager.mainMenuScene = new MainMenuScene();
						scenemanager.levelMapScene = new LevelMapScene();
						
						// The menu becomes the current scene before the splash is disposed, so the
						// splash is no longer shown when it is freed.
						scenemanager.setCurrentScene(scenemanager.mainMenuScene);
						
						// Connects only when Google Play is enabled and a network is up;
						// googleApiClient was stored in GameResources by onStart.
						if(!com.ixtevik.core.GameResources.getInstance().googlePlayDisabled && com.ixtevik.core.GameResources
								.getInstance().activity.isNetworkConnected())
							com.ixtevik.core.GameResources.getInstance().googleApiClient.connect();
						
						// Requests the overlay; setOverlayVisible still leaves it hidden when
						// offline.
						com.ixtevik.core.GameResources.getInstance().activity.setOverlayVisible(true);
							
						// unload the splash texture
						gameres.splashAtlas.g();
						gameres.splashRegion = null;
						gameres.splashAtlas = null;
						
						System.gc();
						
						//unload splash
						scenemanager.splashScene.disposeScene();
						scenemanager.splashScene = null;
					}
				}));

		// Runs before the timer fires, so the engine carries on while assets are still waiting to
		// load.
		pOnPopulateSceneCallback.a();

	}
	
	/**
	 * Destroys the banner through c_3 when present, logging any Throwable, then disposes the
	 * billing helper by hand and ends the process with System.exit(0).
	 */
	@Override public void onDestroy()
	{
		if (bannerAd!=null) {
			ae ironSource = ae.a();
			ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "destroyBanner()", 1);
			try {
				if (ironSource.c_3 != null) {
					ironSource.c_3.a(bannerAd);
				}
			} catch (Throwable t) {
				ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, "destroyBanner()", t);
			}
			bannerAd = null;
		}
		
		// dispose the billing helper
		if (billingHelper != null) {
			// Disposal steps: clear setupDone, unbind only when a connection and context exist,
			// mark disposed and null the fields; billingHelper is then null, so callbacks still in
			// flight return early.
			IabHelper helper = billingHelper;
			helper.setupDone = false;
			if (helper.serviceConnection != null && helper.context != null) {
				helper.context.unbindService(helper.serviceConnection);
			}
			helper.disposed = true;
			helper.context = null;
			helper.serviceConnection = null;
			helper.service = null;
			helper.purchaseListener = null;
			billingHelper = null;
		}

	    System.exit(0);
	    super.onDestroy();
	}
	
		/**
		 * Gives billing the first chance at the result; unhandled results check the games request
		 * code 9001 and go to super. The Facebook manager and the like and +1 checks run for every
		 * result.
		 */
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
		    // Pass on the activity result to the helper for handling
		    if (billingHelper == null || !billingHelper.handleActivityResult(requestCode, resultCode, data)) {
		        // not handled, so handle it ourselves (here's where you'd
		        // perform any handling of activity results not related to in-app
		        // billing...
		        
		    	if (requestCode == 9001) { // Result when returning from the games UI
		    	    // Make sure we don't continue automatically signing in if sign in failed or was cancelled
		    	    signInRequested = false;
		    	    resolvingError = false;

		    	    // Reconnects only when the user finished the games UI with RESULT_OK; a cancel
		    	    // leaves the client disconnected and both flags cleared.
		    	    if (resultCode == RESULT_OK) {
		    	        googleApiClient.connect();
		    	    }
		    	} 
		    	
		    	super.onActivityResult(requestCode, resultCode, data);
		    }
			
		    // Called with only the request code, before the result code is looked at.
		    callbackManager.a(requestCode);
			if (resultCode == RESULT_OK)
			{
				if (data != null)
				{
					Bundle bundle = data.getBundleExtra("com.facebook.platform.protocol.RESULT_ARGS");
					if (bundle != null)
					{
						// A like event is logged only when the result bundle has object_is_liked
						// true and completionGesture equal to "like".
						boolean isLiking = bundle.getBoolean("object_is_liked",false);
						String gesture = bundle.getString("completionGesture");
						if ( (isLiking) && (gesture!=null) && (gesture.equals("like"))) 
						{
							logFacebookEvent("LIKE_FANPAGE", null);
						}
					}
				}
			
				// Request code 9876 with RESULT_OK logs a PLUS_ONE event.
				if (requestCode == 9876) 
				{
					logFacebookEvent("PLUS_ONE", null);
				}
			}
		}

	
		@Override
		protected void onStart() {
			super.onStart();
			// The null check builds the client at most once per activity instance, even though
			// onStart runs on every return to the foreground.
			if(!com.ixtevik.core.GameResources.getInstance().googlePlayDisabled && googleApiClient == null)
			{
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestEmail()
					.requestId()
			        .requestProfile()
			        .build();
			
			// Registers this activity for both connection callbacks and adds the Games API with
			// the games scope.
			googleApiClient = new GoogleApiClient.Builder(this)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(com.google.android.gms.games.Games.API)
					.addScope(com.google.android.gms.games.Games.SCOPE_GAMES)

					.build();
			
			com.ixtevik.core.GameResources.getInstance().googleApiClient = googleApiClient;
		}
			
		}
		
		@Override
		protected void onStop() {
			super.onStop();
		}
		
		
		/**
		 * A resolution already in progress ignores new failures; otherwise one resolution is tried
		 * when signInRequested or shouldResolve is set. Both are cleared first, and whether
		 * resolution started is stored in resolvingError.
		 */
		@Override
		public void onConnectionFailed(ConnectionResult result) {
			// Called whenever the Google Play Services API could not connect.
			if (resolvingError) {
			    // Already attempting to resolve an error.
			    return;
			} else if (signInRequested || shouldResolve) {
			    // The user has already clicked 'sign-in' so we attempt to resolve all
			    // errors until the user is signed in, or they cancel.
			    
				shouldResolve = false;
			    signInRequested = false;
			    // Passes this activity, the client, the failure result and the text "Other error";
			    // its boolean result becomes resolvingError.
			    resolvingError = com.google.a.a.a.a_2.a(this, googleApiClient, result, "Other error");
			    
			}
		}

		// Called whenever the Google Play Services API is connected.
		@Override
		public void onConnected(Bundle bundle) {
			// submit how often the game was played
			if (googleApiClient.isConnected())
			{
				// Each connection submits the stored timesPlayedGP count as a score on the
				// times-played leaderboard.
				Games.Leaderboards.submitScore(googleApiClient, 
						getString(R.string.leaderboard_times_played), StatsStore.getInstance(this).getInt("timesPlayedGP"));
			} 
		}

		/**
		 * Reconnects at once, with no delay or attempt limit.
		 */
		@Override
		public void onConnectionSuspended(int i) {
			// Attempt to reconnect
			googleApiClient.connect();
		}
		
		
		// Listener that is called when we finish querying the items and subscriptions we own
			IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {
			    // Runs after the inventory query. It sets premium from "remove_ads", writes true
			    // to world flags for owned world unlocks without clearing any, and starts
			    // consuming owned "flower", "mushroom" and "star" items.
			    @Override
			    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
				// Have we been disposed of in the meantime? If so, quit.
				if(billingHelper == null)
					return;
				
				// Is it a failure?
				if(result.isFailure())
				{
					showError("Failed to query inventory: "
					    + result);
					return;
				}
				
				// Get the premium upgrade
				Purchase premiumUpgradePurchase = inventory.getPurchase(
				    "remove_ads");
				// Reassigned from the inventory on each query; the banner created in onCreate
				// stays in place, since only later showBanner and createBanner2 calls read this.
				premium =
				    premiumUpgradePurchase != null;
					
					if(inventory.getPurchase(
						    "unlock_world_2") != null)
					{
						// commit writes synchronously; the key index is one less than the world
						// number, so "unlock_world_2" sets world_unlocked1.
						billingPrefs.edit().putBoolean("world_unlocked1",	true).commit();
					}
					
					if(inventory.getPurchase(
						    "unlock_world_3") != null)
					{
						billingPrefs.edit().putBoolean("world_unlocked2",	true).commit();
					}
					
					if(inventory.getPurchase(
						    "unlock_world_4") != null)
					{
						billingPrefs.edit().putBoolean("world_unlocked3",	true).commit();
					}
						
			// If we own the "flower" item, then immediately consume it
			Purchase flowerPurchase = inventory.getPurchase("flower");
			// Consumption here adds no coins; coins are credited only in purchaseListener.
			if (flowerPurchase != null) {
			    billingHelper.consumeAsync(flowerPurchase,
							    GameActivity.this.consumeListener);
			}
			
			// "In-App Mushrooms"
			Purchase mushroomPurchase = inventory.getPurchase("mushroom");
			if (mushroomPurchase != null) {
					billingHelper.consumeAsync(mushroomPurchase,
									    consumeListener);
			}
			
			// "In-App Stars"
			Purchase starPurchase = inventory.getPurchase("star");
			if (starPurchase != null) {
					billingHelper.consumeAsync(starPurchase,
									    consumeListener);
			}
			    }
			};
			
			// Callback for when a purchase is finished
			public IabHelper.OnIabPurchaseFinishedListener purchaseListener =
					new IabHelper.OnIabPurchaseFinishedListener() {
			    // Handles a finished purchase: records it for Facebook, then credits coins, sets
			    // premium or writes a world flag by SKU, and finally refreshes the coins view.
			    @Override
			    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
					// if we were disposed of in the meantime, quit.
					if(billingHelper == null)
						return;
					
					if(result.isFailure())
					{
						showError("Error purchasing: "
						    + result);
						return;
					}

					// lets Facebook optimize ad delivery to the right users
	      logFacebookBuy(purchase.sku);
					
					if(purchase.sku.equals("flower"))
					{
						// bought the coins item - consume immediately
						int coins = coinStorage.getInt("coinsCollectedGP") + 5000;
						coinStorage.edit().putInt("coinsCollectedGP", coins).apply();
							if(com.ixtevik.core.GameResources.getInstance().levelScene!=null && !com.ixtevik.core.GameResources.getInstance().gameSceneClosed)
							{
								com.ixtevik.core.GameResources.getInstance().levelScene.coins+=5000;
								com.ixtevik.core.GameResources.getInstance().
									levelScene.updateCoins();
							}
						billingHelper.consumeAsync(purchase,
						    consumeListener);
					}else if(purchase.sku.equals("remove_ads"))
					{
						// give user access to premium content
							showAlreadyOwnedAlert("Thank you for upgrading to premium!");
							premium =true;
					}
					else if(purchase.sku.equals(
					    "show_hidden_blocks"))
					{
						// "show_hidden_blocks" is consumed without crediting coins or writing any
						// flag here.
						billingHelper.consumeAsync(purchase,
							    consumeListener);
					}else if(purchase.sku.equals(
								    "mushroom"))
									{
										billingHelper.consumeAsync(purchase,
									    consumeListener);
										// Mushroom adds 1000 coins, both to storage and to an open
										// level, after consumption has been started.
										int coins = coinStorage.getInt("coinsCollectedGP") + 1000;
										coinStorage.edit().putInt("coinsCollectedGP", coins).apply();
										if(com.ixtevik.core.GameResources.getInstance().levelScene!=null && !com.ixtevik.core.GameResources.getInstance().gameSceneClosed)
										{
											com.ixtevik.core.GameResources.getInstance().
												levelScene.coins+=1000;
											com.ixtevik.core.GameResources.getInstance().
												levelScene.updateCoins();
										}
									}else if(purchase.sku.equals(
										    "star"))
											{
												// Star adds 10000 coins in the same way as flower.
												int coins = coinStorage.getInt("coinsCollectedGP") + 10000;
												coinStorage.edit().putInt("coinsCollectedGP", coins).apply();
												if(com.ixtevik.core.GameResources.getInstance().levelScene!=null && !com.ixtevik.core.GameResources.getInstance().gameSceneClosed)
												{
													com.ixtevik.core.GameResources.getInstance().
													levelScene.coins+=10000;
													com.ixtevik.core.GameResources.getInstance().
													levelScene.updateCoins();
												}
												
												billingHelper.consumeAsync(purchase,
											    consumeListener);
											}
									else if(purchase.sku.equals(
										    "buy_200_coins"))
										{
											// "buy_200_coins" adds exactly 200.
											int coins = coinStorage.getInt("coinsCollectedGP") + 200;
											coinStorage.edit().putInt("coinsCollectedGP", coins).apply();
											if(com.ixtevik.core.GameResources.getInstance().levelScene!=null && !com.ixtevik.core.GameResources.getInstance().gameSceneClosed)
											{
												com.ixtevik.core.GameResources.getInstance().
														levelScene.coins+=200;
												com.ixtevik.core.GameResources.getInstance().
														levelScene.updateCoins();
											}
											
											billingHelper.consumeAsync(purchase,
										    consumeListener);
										}
					else if(purchase.sku.equals(
						    "unlock_world_2"))
					{
						// Same key offset as in inventoryListener: the world flag index is the
						// purchased world number minus one.
						billingPrefs.edit().putBoolean("world_unlocked1",	true).commit();
						
					}
					
					else if(purchase.sku.equals(
						    "unlock_world_3"))
					{
						billingPrefs.edit().putBoolean("world_unlocked2",	true).commit();
					}
					
					else if(purchase.sku.equals(
						    "unlock_world_4"))
					{
						billingPrefs.edit().putBoolean("world_unlocked3",	true).commit();
					}
					
					
					// Runs for every successful purchase, since the SKU branches all fall through
					// to it.
					if(com.ixtevik.core.GameResources.getInstance().coinsView != null)
						com.ixtevik.core.GameResources.getInstance().coinsView.refresh();
					
				}
			    
			};
			
			// Called when consumption is complete
			public IabHelper.OnConsumeFinishedListener consumeListener =
					new IabHelper.OnConsumeFinishedListener() {
			    // Only checks for disposal; a finished consumption, success or failure, has no
			    // further effect.
			    @Override
			    public void onConsumeFinished(Purchase purchase, IabResult result) {
					// if we were disposed of in the meantime, quit.
					if(billingHelper == null)
						return;
				}
			};
			
			/**
			 * Position is rounded toward zero to a multiple of ten: 437 becomes 430 and -17
			 * becomes -10, since Java's remainder keeps the sign of the dividend.
			 */
			public final void logLevelFinished(int levelIdentifier,boolean levelCompleted, int score) 
			{ 								
			    Bundle extras = new Bundle();
			    extras.putInt("fb_level", levelIdentifier);
			    extras.putString("finished",levelCompleted?"Passed":"Failed");
			    extras.putInt("position",score-score%10);
			    logFacebookEvent("level_finished", extras);
			}
			
			/**
			 * The content type becomes the event name and the item id goes under "fb_content_id".
			 */
			public final void logContentEvent (String contentType, String itemID)
			{
				Bundle extras = new Bundle();
				extras.putString("fb_content_id", itemID);
				logFacebookEvent(contentType, extras);
			}
			
			/**
			 * Creates the logger on first use, so the first event of any kind also sets up the
			 * logger that logFacebookBuy needs.
			 */
			public final void logFacebookEvent(String eventName, Bundle extras)
			{
				   if (facebookLogger ==null) facebookLogger = g_2.a(this);
				    facebookLogger.a(eventName, extras);
			}
			
			/**
			 * Firebase counterpart of logLevelFinished; "finished" holds "true" or "false" and the
			 * position is rounded the same way.
			 */
			public final void logFirebaseLevelFinished(int levelIdentifier,boolean levelCompleted, int score) 
			{ 
				Bundle extras = new Bundle();
			    extras.putInt("level", levelIdentifier);
			    extras.putString("finished",String.valueOf(levelCompleted));
			    extras.putInt("position",score-score%10);
			    FirebaseAnalytics.getInstance(this).logEvent("level_finished", extras);
			}
			
			// logs a purchase with a rough USD value, only if the Facebook logger already exists
			private void logFacebookBuy(String sku)
			{
				// Returns before logging when no Facebook event has been logged yet. Value is 1
				// for buy_200_coins, 3 for mushroom, 9 for flower and 13 for any other SKU, so
				// "star" logs 13 USD.
				Bundle extras = new Bundle();
				extras.putString("fb_content_id", sku);

				if (facebookLogger == null)
					return;

				int val;
				switch (sku)
				{
					case "buy_200_coins":val=1;break;
					case "mushroom":val=3;break;
					case "flower":val=9;break;
					default:val = 13; break;
				}
				
				BigDecimal amount = BigDecimal.valueOf(val);
				Currency currency = Currency.getInstance("USD");
				h loggerImpl = facebookLogger.a;
				// When the auto-logging check returns true, only a warning is written; the
				// purchase is still logged.
				if (com.facebook.appevents.d.d.b())
				{
					Log.w(h.a,
							"You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
				}
				loggerImpl.a(amount, currency, extras, false);
			}
			
			/**
			 * Prefixes "Error: " and hands off to showAlreadyOwnedAlert, which decides whether
			 * anything is shown.
			 */
			final void showError(String error) {
				// Show an error dialog.
				showAlreadyOwnedAlert("Error: " + error);
			}
			
			// Only the "already owned" error is shown to the user.
			final void showAlreadyOwnedAlert(String append) {
				// A dialog appears only when the text contains "7:Item Already Owned", and it
				// always shows the same fixed message. It is posted to the UI thread because
				// billing callbacks may arrive on other threads.
				if(append.contains("7:Item Already Owned"))
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GameActivity.this); 
							String message = "You have already purchased this item.";
							alertDialogBuilder.setMessage(message);
							alertDialogBuilder.setNeutralButton("OK",null);
							alertDialogBuilder.create().show();	
						}
						
					});
			}
			
		    ImageButton shareButton;
		    LinearLayout.LayoutParams shareButtonParams;
		   
		    /**
		     * Runs on the UI thread; showing needs a live network, and hiding only writes GONE
		     * when the overlay is not already gone.
		     */
		    public final void setOverlayVisible(final boolean overlayVisible)
		    {
		        this.runOnUiThread(new Runnable() {
		                @Override
		                public void run()
		                {
		                        if(overlayVisible) {
		                            if (!isNetworkConnected()) return;
		                            overlayLayout.setVisibility(View.VISIBLE);
		                        } else {
		                            if (overlayLayout.getVisibility() != View.GONE) {
		                                overlayLayout.setVisibility(View.GONE);
		                            }
		                        }
		                }
		        });
		    }
		    
		    /**
		     * Builds the view hierarchy: the Facebook manager, the engine surface b_4 bound to a
		     * and this activity, and a frame layout stacking the surface under the overlay, which
		     * starts out GONE.
		     */
		    @Override
		    public final void f()
			{	
				// init Facebook callbacks
				callbackManager = new com.facebook.internal.d();
				
				// activity view
				b_4 = new org.andengine.opengl.e.e(this);
				
				b_4.a(
						this.a,
						this);
				
				
				FrameLayout.LayoutParams	surfaceViewLayoutParams	= 
						new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.andengine.f.a.b_2.g());

			    FrameLayout frameLayout = new FrameLayout(this);
				
				final FrameLayout.LayoutParams	frameLayoutLayoutParams	= new FrameLayout.LayoutParams(
				    FrameLayout.LayoutParams.MATCH_PARENT, 
				    FrameLayout.LayoutParams.MATCH_PARENT);
				
			    final DisplayMetrics displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				overlayLayout = new FrameLayout(this);
				FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
				overlayLayoutParams.gravity = Gravity.LEFT;
				// Margins are in dp, converted by multiplying by density and truncating: at
				// density 1.5, 15 becomes 22 pixels.
				overlayLayoutParams.leftMargin = (int)(15 * displayMetrics.density);
				overlayLayoutParams.topMargin = (int)(7 * displayMetrics.density);

				LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				linearLayoutParams.gravity = Gravity.LEFT;
				linearLayoutParams.leftMargin = 0;
				linearLayoutParams.topMargin =(int)(8 * displayMetrics.density);

				LinearLayout linearLayout = new LinearLayout(this);
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				linearLayout.setGravity(Gravity.LEFT);
				overlayLayout.addView(linearLayout);

				// The share button gets zero-size layout parameters, an 8 dp top margin, a
				// transparent background, right and bottom padding of 4 dp, and a
				// ShareButtonListener for clicks.
				shareButton = new ImageButton(this);
				shareButtonParams = new LinearLayout.LayoutParams(0,0);
				shareButtonParams.topMargin = (int)(8 * displayMetrics.density);
				shareButton.setImageResource(R.drawable.share_button);
					shareButton.setBackgroundColor(Color.TRANSPARENT);
					shareButton.setScaleType(ImageView.ScaleType.FIT_START);
					shareButton.setPadding(0,0,(int)(4*displayMetrics.density),(int)(4*displayMetrics.density));

					shareButton.setOnClickListener(new ShareButtonListener(this));
					
				// The surface is added before the overlay, so the overlay draws on top of it.
				frameLayout.addView(b_4,surfaceViewLayoutParams);
			    frameLayout.addView(overlayLayout, overlayLayoutParams);
				overlayLayout.setVisibility(View.GONE);
				
				this.setContentView(frameLayout,frameLayoutLayoutParams);
				}	

		    /**
		     * Returns false when there is no active network or it is not connected.
		     */
		    public final boolean isNetworkConnected()
		    {
		        ConnectivityManager cm =
		                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		        // if no network is available networkInfo will be null
		        // otherwise check if we are connected
		        return activeNetwork != null && activeNetwork.isConnected();
		    }
		    
		    
		    /**
		     * Parses the first signing certificate as X.509, takes the SHA1 digest of its
		     * encoding, formats it as colon-separated hex and returns that text encoded as Base64
		     * without line breaks. When the certificate cannot be parsed, an empty byte array is
		     * formatted instead.
		     */
		    public String getSignatureDigest()
		    {	
		        PackageManager manager = this.getPackageManager();
		        PackageInfo info = null;
		        String packageName = this.getPackageName();
		        int flags = PackageManager.GET_SIGNATURES;

		        try {
		            info = manager.getPackageInfo(packageName, flags);

		        } catch (PackageManager.NameNotFoundException e) {
		            e.printStackTrace();
		        }

		        byte[] cert = info.signatures[0].toByteArray();
		        ByteArrayInputStream input = new ByteArrayInputStream(cert);

		        CertificateFactory cf = null;
		        try {
		            cf = CertificateFactory.getInstance("X509");
		        } catch (CertificateException e) {
		            e.printStackTrace();
		        }

		        X509Certificate c = null;
		        if (cf != null) {
		            try {
		                c = (X509Certificate) cf.generateCertificate(input);
		            } catch (CertificateException e) {
		                e.printStackTrace();
		            }
		        }

		        String hexString = null;
		        try {
		            MessageDigest md = MessageDigest.getInstance("SHA1");
		            byte[] publicKey = new byte[0];

		            hexString = bytesToColonHex(c != null ? md.digest(c.getEncoded()) : publicKey);

		        } catch (NoSuchAlgorithmException | CertificateEncodingException e2) {
		            e2.printStackTrace();
		        }
		        
		        hexString = Base64.encodeToString(hexString.getBytes(), Base64.NO_WRAP);
		        
		        return hexString;
		    }
		    
	    /**
	     * Formats bytes as two-digit uppercase hex joined by colons; a negative byte gives eight
	     * hex digits, of which only the last two are kept. So {10, -1} gives "0A" and "FF", joined
	     * as "0A:FF".
	     */
	    private static String bytesToColonHex(byte[] number) {
	        StringBuilder result = new StringBuilder(number.length * 2);
	        for (int i = 0; i < number.length; i++) {
	            String part = Integer.toHexString(number[i]);
	            int len = part.length();
	            if (len == 1)
	                part = "0" + part;
	            if (len > 2)
	                part = part.substring(len - 2, len);
	            result.append(part.toUpperCase());
	            if (i < number.length - 1)
	                result.append(':');
	        }
	        return result.toString();
	    	}

	    /**
	     * Makes the same ac.a() call that onCreate makes after registering the interstitial
	     * listener.
	     */
	    private static void retryLoadAd()
	    {
	        ac.a();
	    }

	    /**
	     * Always returns 0 after clearing the attempt counter.
	     */
	    static int resetInterstitialRetry(GameActivity activity)
	    {
	        activity.interstitialRetryAttempt = 0;
	        return 0;
	    }

	    // retries the ad load with a growing delay, capped at one minute
	    static void scheduleAdRetry(GameActivity activity)
	    {
	        // Below API 17 the destroyed check is skipped because isDestroyed is unavailable. The
	        // delay is the attempt count times 5000 ms, capped at 60000: attempt 3 waits 15 s,
	        // attempt 20 waits 60 s, attempt 0 retries at once.
	        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())
	        {
	            int delay = Math.min(activity.interstitialRetryAttempt * 5000, 60000);
	            new Handler().postDelayed(() -> retryLoadAd(), delay);
	        }
	    }

	    /**
	     * Shows a rewarded video: it requires finished initialisation and a default placement,
	     * refuses demand-only mode, uses a programmatic path when o_2 and m are set, and otherwise
	     * checks capping before showing. Every failure goes to the listener in e_3 through e.
	     */
	    public static void showRewardedVideo()
	    {
	        ae ironSource = ae.a();
	        if (!ironSource.j())
	        {
	            ironSource.e_3.e(com.ironsource.c.i.f.a("showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully",
	                    "Rewarded Video"));
	            ironSource.d_3.a(com.ironsource.c.d.d.a_2.INTERNAL,
	                    "showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully",
	                    3);
	            return;
	        }
	        // Without a default placement the call reports error code 1021 and stops.
	        com.ironsource.c.f.l defaultPlacement = ironSource.i();
	        if (defaultPlacement == null)
	        {
	            ironSource.d_3.a(com.ironsource.c.d.d.a_2.INTERNAL, "showRewardedVideo error: empty default placement in response",
	                    3);
	            com.ironsource.c.d.c error = new com.ironsource.c.d.c(1021,
	                    "showRewardedVideo error: empty default placement in response");
	            ironSource.e_3.e(error);
	            return;
	        }
	        // The name comes from the default placement, so the c(placementName) lookups below
	        // resolve that same name.
	        String placementName = defaultPlacement.b;
	        String logMessage = "showRewardedVideo(" + placementName + ")";
	        ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, logMessage, 1);
	        try
	        {
	            if (ironSource.i_3)
	            {
	                ironSource.d_3.a(com.ironsource.c.d.d.a_2.API,
	                        "Rewarded Video was initialized in demand only mode. Use showISDemandOnlyRewardedVideo instead",
	                        3);
	                ironSource.e_3.e(com.ironsource.c.i.f.a("Rewarded Video was initialized in demand only mode. Use showISDemandOnlyRewardedVideo instead",
	                        "Rewarded Video"));
	                return;
	            }
	            if (!ironSource.j())
	            {
	                ironSource.e_3.e(com.ironsource.c.i.f.a("showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully",
	                        "Rewarded Video"));
	                return;
	            }
	            // On this path, a failed lookup falls back to the default placement, and only a
	            // missing default reports error 1021.
	            if (ironSource.o_2 && ironSource.m != null)
	            {
	                com.ironsource.c.f.l placement = ironSource.c(placementName);
	                if (placement == null)
	                {
	                    placement = ironSource.i();
	                }
	                if (placement == null)
	                {
	                    ironSource.d_3.a(com.ironsource.c.d.d.a_2.INTERNAL,
	                            "showProgrammaticRewardedVideo error: empty default placement in response", 3);
	                    com.ironsource.c.d.c error = new com.ironsource.c.d.c(1021,
	                            "showProgrammaticRewardedVideo error: empty default placement in response");
	                    ironSource.e_3.e(error);
	                    return;
	                }
	                ironSource.m.a(placement);
	                return;
	            }
	            com.ironsource.c.f.l placement = ironSource.c(placementName);
	            com.ironsource.c.f.l validPlacement = null;
	            // The labelled block lets the missing-default case break out with validPlacement
	            // still null, so nothing is shown.
	            findPlacement: {
	                if (placement == null)
	                {
	                    ironSource.d_3.a(com.ironsource.c.d.d.a_2.API,
	                            "Placement is not valid, please make sure you are using the right placements, using the default placement.",
	                            3);
	                    placement = ironSource.i();
	                    if (placement == null)
	                    {
	                        ironSource.d_3.a(com.ironsource.c.d.d.a_2.API,
	                                "Default placement was not found, please make sure you are using the right placements.",
	                                3);
	                        break findPlacement;
	                    }
	                }
	                // The capping status comes from the activity stored in g_3 by onResume and the
	                // placement; a non-empty message means the placement is capped, and it is
	                // reported as an error instead of being shown.
	                int cappingStatus = com.ironsource.c.i.b_2.b(ironSource.g_3, placement);
	                String cappingMessage = ae.a(placement.b, cappingStatus);
	                if (!TextUtils.isEmpty(cappingMessage))
	                {
	                    ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, cappingMessage, 1);
	                    ironSource.e_3.e(com.ironsource.c.i.f.e(cappingMessage));
	                }
	                else
	                {
	                    validPlacement = placement;
	                }
	            }
	            if (validPlacement != null)
	            {
	                // The chosen placement is stored on the manager and its name on s before the
	                // show call, which receives the same name.
	                av manager = ironSource.a;
	                manager.u = validPlacement;
	                manager.s.f = validPlacement.b;
	                ironSource.a.a(validPlacement.b);
	            }
	            return;
	        }
	        catch (Exception e)
	        {
	            // Any exception is logged with the call text and reported with error code 510 and
	            // the exception's message.
	            ironSource.d_3.a(com.ironsource.c.d.d.a_2.API, logMessage, e);
	            ironSource.e_3.e(new com.ironsource.c.d.c(510, e.getMessage()));
	            return;
	        }
	    }
	}
