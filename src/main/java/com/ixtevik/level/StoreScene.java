/*
 * Builds a draggable row of up to eight store cards from parallel per-item arrays, keeps the coin
 * total in the "coinsCollectedGP" entry, and handles each buy button tap. Keyed items start a
 * rewarded video, a share call or a Play billing purchase; unkeyed items are bought with coins and
 * set an unlock flag in "in_app_billing_prefs". The scene's touch handler drags the card container
 * between minScroll and maxScroll. The constructor sets game.storeOpen and game.storeScene;
 * close() clears both, passes the coin total to an open level scene and fires the one-shot
 * CloseListener.
 */
package com.ixtevik.level;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

import com.ixtevik.core.GameResources;
import com.robinjungle.superworld2.R;
import robin.jungle.world2.GameActivity;
import util.IabHelper;
import util.IabResult;
import util.StatsStore;

public final class StoreScene extends org.andengine.c.c.e {
   /**
    * Maps display position to item number: items 5 to 7 (titled $3, $9, $13) come first, then
    * items 0 to 4.
    */
   private static final int[] REVERSED_BUTTON_INDICES = new int[]{5, 6, 7, 0, 1, 2, 3, 4};
   /**
    * Leaves each item at its own position.
    */
   private static final int[] IDENTITY_BUTTON_INDICES = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
   private org.andengine.c.c.e parentScene;
   private org.andengine.a.b.a_2 overlayHandler;
   private org.andengine.c.a_2 itemContainer;
   /**
    * Declared before itemTitles because that initializer reads it; field initializers run in
    * order, so moving this below would give a null activity there.
    */
   Activity activity = GameResources.getInstance().activity;
   private org.andengine.b.a.a_2 engine;
   private int[] indexOrder;
   StoreScene.CloseListener closeListener;
   /**
    * The six per-item arrays from here to itemUnlocks each hold eight entries, one per item number
    * taken from indexOrder.
    */
   private String[] itemTitles = new String[]{this.activity.getString(R.string.store_free), this.activity.getString(R.string.store_200_coins), this.activity.getString(R.string.store_300_coins), this.activity.getString(R.string.store_300_coins), "$1", "$3", "$9", "$13"};
   private String[] itemDescriptions;
   /**
    * A non-null key sends a tap to the video, share or billing branch and is the SKU passed to
    * getBuyIntent; a null key makes the item a coin purchase priced by itemPrices and unlocking
    * itemUnlocks.
    */
   private String[] itemKeys = new String[]{"WATCH_VIDEO_REWARDED", null, null, null, "buy_200_coins", "mushroom", "flower", "star"};
   private int[] itemIconIndices = new int[]{8, 1, 2, 4, 8, 8, 8, 8};
   /**
    * Only items with a null key use these prices: item 1 costs 200 coins, items 2 and 3 cost 300.
    */
   private int[] itemPrices = new int[]{0, 200, 300, 300, 0, 0, 0, 0};
   /**
    * Preference names set to true in in_app_billing_prefs after a coin purchase; the non-null
    * entries sit at the same item numbers as the null keys.
    */
   private String[] itemUnlocks = new String[]{null, "mushroom", "flower", "hidden_block", null, null, null, null};
   private int level;
   /**
    * Bounds for the value passed to itemContainer.b while dragging: maxScroll is the container's
    * starting z(), minScroll comes from the last card added.
    */
   private float minScroll;
   private float maxScroll;
   private float scrollStart;
   private float scrollTarget;
   private float touchStartX = 0.0F;
   /**
    * Held on the scene rather than per button, so a press on any buy button resets it for all of
    * them.
    */
   private boolean tapAllowed = true;
   private org.andengine.opengl.d.e texture;
   GameResources game;
   private org.andengine.b.a_2 camera;
   boolean fromGame;
   private org.andengine.c.f.b_2 coinLabel;
   private int coins;
   private final StatsStore coinPrefs;
   /**
    * When true, only cards whose key is one of the five names tested in the constructor loop are
    * built.
    */
   private boolean limitedStore;

   public StoreScene(org.andengine.b.a.a_2 engine, GameResources game, org.andengine.opengl.d.e texture, org.andengine.c.c.e parentScene, org.andengine.b.a_2 camera, boolean fromGame, int level, org.andengine.a.b.a_2 overlayHandler, boolean limitedStore, boolean identityOrder) {
      super();
      this.fromGame = fromGame;
      this.engine = engine;
      this.game = game;
      this.texture = texture;
      this.parentScene = parentScene;
      this.camera = camera;
      this.level = level;
      this.overlayHandler = overlayHandler;
      game.storeOpen = true;
      // The chosen table is shared by reference, so it must not be modified.
      this.indexOrder = identityOrder ? IDENTITY_BUTTON_INDICES : REVERSED_BUTTON_INDICES;
      this.coinPrefs = StatsStore.getInstance(GameResources.getInstance().activity);
      this.coins = this.coinPrefs.getInt("coinsCollectedGP");
      this.limitedStore = limitedStore;
      if (this.itemDescriptions == null) {
         this.itemDescriptions = new String[]{this.activity.getString(R.string.reward_coins, new Object[]{50}), this.activity.getString(R.string.store_strawberry), this.activity.getString(R.string.store_lollipop), this.activity.getString(R.string.store_show_hidden), this.activity.getString(R.string.store_200_coins), this.activity.getString(R.string.store_1000_coins), this.activity.getString(R.string.store_5000_coins), this.activity.getString(R.string.store_10000_coins)};
      }

      final SharedPreferences billingPrefs = this.game.activity.getSharedPreferences("in_app_billing_prefs", 0);
      this.itemContainer = new org.andengine.c.a_2(this.z(), this.A());
      // Read once, before any card is added; the drag handler caps forward drags at this value.
      this.maxScroll = this.itemContainer.z();
      this.b(this.engine.m() - 600.0F, this.engine.n() - 352.0F);
      this.K = false;
      org.andengine.c.e.e background = new org.andengine.c.e.e(4800.0F, 352.0F, 9600.0F, 704.0F, this.game.loadingBackgroundRegion, this.texture) {
         @Override
         public final void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b_2 renderCamera) {
            super.b(glState, renderCamera);
            glState.c();
         }
      };
      this.c(background);
      this.c(this.itemContainer);
      // Built with a longer padded string and immediately reset by a(...) to the plain count;
      // every later update uses the same plain "coins N" form.
      this.coinLabel = new org.andengine.c.f.b_2(600.0F, 650.0F, this.game.bigFont, this.game.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + String.valueOf(this.coins), this.game.vbo);
      this.coinLabel.a(this.game.activity.getString(R.string.coins) + " " + String.valueOf(this.coins));
      this.c(this.coinLabel);
      // Offsets the background by 1200 per level, from 4800 at level 0 down to -1200 at level 5;
      // any other level, negatives included, gets -2400. Level 3, for example, gives 1200.
      if (this.level == 0) {
         background.b(4800.0F);
      } else if (this.level == 1) {
         background.b(3600.0F);
      } else if (this.level == 2) {
         background.b(2400.0F);
      } else if (this.level == 3) {
         background.b(1200.0F);
      } else if (this.level == 4) {
         background.b(0.0F);
      } else if (this.level == 5) {
         background.b(-1200.0F);
      } else {
         background.b(-2400.0F);
      }

      // Slot 0 uses startX directly and each later slot adds 260, so with 150 the card in slot 3
      // gets 930; 210 shifts the whole row by 60 when in-app buying is disabled.
      int startX = 150;
      if (this.game.inAppDisabled) {
         startX = 210;
      }

      // Counts only cards actually built, so skipped items leave no gap in the row.
      int slot = 0;

      for(int index = 0; index < this.itemKeys.length; ++index) {
         final int itemIndex = this.indexOrder[index];
         // A card is built when the store is unlimited or the item's key is one of the five
         // listed, and, if in-app buying is disabled, only when itemKeys at the loop position
         // index is null. With limitedStore, identity order and in-app enabled, items 0, 4, 5 and
         // 6 pass and fill slots 0 to 3; the null-key coin items and "star" are dropped.
         if ((!this.limitedStore || this.limitedStore && this.itemKeys[itemIndex] != null && (this.itemKeys[itemIndex].equals("INVITE_FRIENDS") || this.itemKeys[itemIndex].equals("WATCH_VIDEO_REWARDED") || this.itemKeys[itemIndex].equals("buy_200_coins") || this.itemKeys[itemIndex].equals("mushroom") || this.itemKeys[itemIndex].equals("flower"))) && (this.game.inAppDisabled && this.itemKeys[index] == null || !this.game.inAppDisabled)) {
            int nextSlot = slot + 1;
            org.andengine.c.b.b_2 card = new org.andengine.c.b.b_2(slot * 260 + startX, 400.0F, 220.0F, 400.0F, this.texture);
            card.a(org.andengine.g.a.c.a_2.b);
            card.j(0.5F);
            this.itemContainer.c(card);
            // Children sit at card.B()/2 and at fractions of card.D(): icon 4/6, description 7/8,
            // title 3/8, buy button 1/8.
            org.andengine.c.e.f itemIcon = new org.andengine.c.e.f(card.B() / 2.0F, card.D() / 6.0F * 4.0F, this.game.storeIconsRegion, this.texture);
            itemIcon.aM = this.itemIconIndices[this.indexOrder[index]];
            itemIcon.i(1.4F);
            card.c(itemIcon);
            org.andengine.c.f.b_2 descriptionText = new org.andengine.c.f.b_2(card.B() / 2.0F, card.D() / 8.0F * 7.0F, this.game.bigFont, this.itemDescriptions[this.indexOrder[index]], new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), this.texture);
            descriptionText.i(0.7F);
            card.c(descriptionText);
            org.andengine.c.f.b_2 titleText = new org.andengine.c.f.b_2(card.B() / 2.0F, card.D() / 8.0F * 3.0F, this.game.bigFont, this.itemTitles[this.indexOrder[index]], new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), this.texture);
            titleText.i(0.7F);
            card.c(titleText);
            new Random();
            // itemIndex is captured per card, so each button acts on the item its own card
            // displays.
            org.andengine.c.e.c buyButton = new org.andengine.c.e.c(card.B() / 2.0F, card.D() / 8.0F * 1.0F, this.game.buyButtonRegion, this.texture) {
               boolean pressed = false;

               @Override
               public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
                  // A press arms this button and opens a fresh tap window; the release branch
                  // below needs both pressed and tapAllowed.
                  if (touchEvent.e()) {
                     this.pressed = true;
                     StoreScene.this.tapAllowed = true;
                     // a release only counts as a tap within 0.3 s of the press
                     this.a(new org.andengine.b.b.b.b_2(0.3F, new org.andengine.b.b.b.a_2() {
                        @Override
                        public final void a(org.andengine.b.b.b.b_2 timerHandler) {
                           StoreScene.this.tapAllowed = false;
                        }
                     }));
                  } else if (touchEvent.f() && this.pressed && StoreScene.this.tapAllowed) {
                     if (StoreScene.this.game.clickSound != null) {
                        StoreScene.this.game.clickSound.e();
                     }

                     if (StoreScene.this.itemKeys[itemIndex] != null) {
                        if (StoreScene.this.itemKeys[itemIndex].equals("INVITE_FRIENDS")) {
                           com.facebook.share.a.a_2.a();
                        } else if (StoreScene.this.itemKeys[itemIndex].equals("WATCH_VIDEO_REWARDED")) {
                           StoreScene.this.game.activity.logContentEvent("REWARDED_VIDEO_CLICK", "STORE");
                           // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                           // MILLISECOND, so the key carries today's local midnight and a new
                           // counter starts each day.
                           Calendar calendar = new GregorianCalendar();
                           calendar.set(11, 0);
                           calendar.set(12, 0);
                           calendar.set(13, 0);
                           calendar.set(14, 0);
                           String countKey = String.format(Locale.US, "watchRewardedVideoCount-%d", new Object[]{calendar.getTimeInMillis()});
                           // At 50 or more views for the day only a short toast appears; this
                           // scene only reads the count.
                           if (StoreScene.this.coinPrefs.getInt(countKey) >= 50) {
                              StoreScene.this.game.activity.runOnUiThread(new Runnable() {
                                 @Override
                                 public final void run() {
                                    Toast.makeText(StoreScene.this.game.activity, R.string.msg_you_reached_the_reward_limit, 0).show();
                                 }
                              });
                           } else {
                              GameActivity.showRewardedVideo();
                           }
                        } else {
                           // Billing branch: the helper's async flag is ended first, then, if
                           // setup is done and the helper is not disposed, a purchase is launched
                           // inline.
                           IabHelper helper = StoreScene.this.game.activity.billingHelper;
                           if (helper != null) {
                              helper.flagEndAsync();
                           }

                           StoreScene.this.game.activity.logContentEvent("BUY_CLICK", StoreScene.this.itemDescriptions[itemIndex]);
                           new Bundle().putString("item_id", StoreScene.this.itemDescriptions[itemIndex]);
                           // Without a ready helper the user gets the in-app error toast instead.
                           if (helper != null && helper.setupDone && !helper.disposed) {
                              IabHelper purchaseHelper = StoreScene.this.game.activity.billingHelper;
                              Activity launchActivity = StoreScene.this.game.activity;
                              String sku = StoreScene.this.itemKeys[itemIndex];
                              IabHelper.OnIabPurchaseFinishedListener listener = StoreScene.this.game.activity.purchaseListener;
                              purchaseHelper.checkNotDisposed();
                              purchaseHelper.checkSetupDone("launchPurchaseFlow");
                              // Each path below that reports an error calls flagEndAsync before
                              // notifying the listener, so the helper is not left marked busy.
                              purchaseHelper.flagStartAsync("launchPurchaseFlow");
                              if ("inapp".equals("subs") && !purchaseHelper.subscriptionsSupported) {
                                 IabResult result = new IabResult(-1009, "Subscriptions are not available.");
                                 purchaseHelper.flagEndAsync();
                                 if (listener != null) {
                                    listener.onIabPurchaseFinished(result, null);
                                 }
                              } else if (purchaseHelper.service != null) {
                                 try {
                                    StringBuilder message;
                                    (message = new StringBuilder("Constructing buy intent for ")).append(sku);
                                    message.append(", item type: ");
                                    message.append("inapp");
                                    // Arguments are API version 3, the app's package, the item key
                                    // as SKU, type inapp and an empty developer payload.
                                    Bundle buyIntent = purchaseHelper.service.getBuyIntent(3, purchaseHelper.context.getPackageName(), sku, "inapp", "");
                                    int responseCode = IabHelper.getResponseCodeFromBundle(buyIntent);
                                    // A non-zero code means the request was refused; the listener
                                    // gets that code with a null purchase.
                                    if (responseCode != 0) {
                                       StringBuilder errorMessage;
                                       (errorMessage = new StringBuilder("Unable to buy item, Error response: ")).append(IabHelper.getResponseDesc(responseCode));
                                       purchaseHelper.flagEndAsync();
                                       IabResult result = new IabResult(responseCode, "Unable to buy item");
                                       if (listener != null) {
                                          listener.onIabPurchaseFinished(result, null);
                                       }
                                    } else {
                                       PendingIntent pendingIntent = (PendingIntent)buyIntent.getParcelable("BUY_INTENT");
                                       StringBuilder launchMessage;
                                       (launchMessage = new StringBuilder("Launching buy intent for ")).append(sku);
                                       launchMessage.append(". Request code: ");
                                       launchMessage.append(10001);
                                       // Request code, listener and item type are stored on the
                                       // helper before launching with the same request code 10001.
                                       purchaseHelper.requestCode = 10001;
                                       purchaseHelper.purchaseListener = listener;
                                       purchaseHelper.itemType = "inapp";
                                       launchActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 10001, new Intent(), 0, 0, 0);
                                    }
                                 } catch (IntentSender.SendIntentException sendException) {
                                    (new StringBuilder("SendIntentException while launching purchase flow for sku ")).append(sku);
                                    sendException.printStackTrace();
                                    purchaseHelper.flagEndAsync();
                                    IabResult result = new IabResult(-1004, "Failed to send intent.");
                                    if (listener != null) {
                                       listener.onIabPurchaseFinished(result, null);
                                    }
                                 } catch (RemoteException remoteException) {
                                    (new StringBuilder("RemoteException while launching purchase flow for sku ")).append(sku);
                                    remoteException.printStackTrace();
                                    purchaseHelper.flagEndAsync();
                                    IabResult result = new IabResult(-1001, "Remote exception while starting purchase flow");
                                    if (listener != null) {
                                       listener.onIabPurchaseFinished(result, null);
                                    }
                                 }
                              }
                           } else {
                              StoreScene.this.game.activity.runOnUiThread(new ToastRunnable(StoreScene.this, StoreScene.this.game.activity.getString(R.string.msg_inapp_purchase_error)));
                           }
                        }
                     } else if (StoreScene.this.coins >= StoreScene.this.itemPrices[itemIndex]) {
                        StoreScene.this.coins = StoreScene.this.coins - StoreScene.this.itemPrices[itemIndex];
                        // The new total is saved with apply(), while the unlock below uses
                        // commit(), which writes synchronously.
                        StoreScene.this.coinPrefs.edit().putInt("coinsCollectedGP", StoreScene.this.coins).apply();
                        StoreScene.this.coinLabel.a(StoreScene.this.game.activity.getString(R.string.coins) + " " + String.valueOf(StoreScene.this.coins));
                        billingPrefs.edit().putBoolean(StoreScene.this.itemUnlocks[itemIndex], true).commit();
                        StoreScene.this.game.activity.runOnUiThread(new ToastRunnable(StoreScene.this, StoreScene.this.game.activity.getString(R.string.store_purchase_successfull)));
                        new Bundle().putString("item_id", StoreScene.this.itemDescriptions[itemIndex]);
                        StoreScene.this.game.activity.logContentEvent("BUY_CLICK", StoreScene.this.itemDescriptions[itemIndex]);
                     } else {
                        StoreScene.this.game.activity.runOnUiThread(new ToastRunnable(StoreScene.this, StoreScene.this.game.activity.getString(R.string.store_purchase_no_coins)));
                     }
                  } else if (touchEvent.i()) {
                     this.pressed = false;
                  } else if (touchEvent.h()) {
                     this.pressed = false;
                  }

                  // The inherited handling runs for every event and its result is returned.
                  return super.a(touchEvent, touchX, touchY);
               }
            };
            this.a((org.andengine.c.c.d)buyButton);
            card.c(buyButton);
            // Overwritten by each card, so the last card sets the lower bound; a z() of 1970 gives
            // -(1970 - 1200 + 150) = -920.
            this.minScroll = -(card.z() - 1200.0F + 150.0F);
            slot = nextSlot;
         }
      }

      // Passes every event to the inherited handler, closes on release, and returns true for every
      // event.
      org.andengine.c.e.c closeButton = new org.andengine.c.e.c(600.0F, 140.0F, this.game.cancelButtonRegion, this.texture) {
         @Override
         public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
            super.a(touchEvent, touchX, touchY);
            if (touchEvent.f()) {
               StoreScene.this.close();
            }

            return true;
         }
      };
      closeButton.i(0.7F);
      this.a((org.andengine.c.c.d)closeButton);
      this.c(closeButton);
      game.storeScene = this;
      this.L = true;
   }

   @Override
   public final boolean a(org.andengine.e.b.a_2 event) {
      // A press records the finger's a() and the container's z(); a release zeroes touchStartX so
      // later moves are ignored until the next press.
      if (event.e()) {
         this.touchStartX = event.a();
         this.scrollStart = this.itemContainer.z();
      } else if (event.f()) {
         this.touchStartX = 0.0F;
      } else if (event.g() && this.touchStartX > 0.0F) {
         // The container follows the finger: start 0, press at 500, now at 300 gives 0 - 200 =
         // -200, kept if minScroll is -920. Targets not below scrollStart are capped at maxScroll,
         // others floored at minScroll.
         this.scrollTarget = this.scrollStart - (this.touchStartX - event.a());
         if (this.scrollTarget >= this.scrollStart) {
            if (this.scrollTarget <= this.maxScroll) {
               this.itemContainer.b(this.scrollTarget);
            } else {
               this.itemContainer.b(this.maxScroll);
            }
         } else if (this.scrollTarget >= this.minScroll) {
            this.itemContainer.b(this.scrollTarget);
         } else {
            this.itemContainer.b(this.minScroll);
         }
      }

      return super.a(event);
   }

   /**
    * Rereads the saved total and relabels, for callers that change coinsCollectedGP while the
    * store is open, since the scene otherwise keeps its own copy in coins.
    */
   public final void refreshCoins() {
      this.coins = this.coinPrefs.getInt("coinsCollectedGP");
      this.coinLabel.a(this.game.activity.getString(R.string.coins) + " " + String.valueOf(this.coins));
   }

   /**
    * Undoes the constructor's registration in game and hands this scene's coin total to the level
    * scene when one exists and is not closed, so it shows purchases made here.
    */
   final void close() {
      this.parentScene.p();
      this.game.storeOpen = false;
      if (this.game.clickSound != null) {
         this.game.clickSound.e();
      }

      this.game.storeScene = null;
      if (this.overlayHandler != null) {
         this.overlayHandler.g();
      }

      if (GameResources.getInstance().levelScene != null && !GameResources.getInstance().gameSceneClosed) {
         GameResources.getInstance().levelScene.coins = this.coins;
         GameResources.getInstance().levelScene.updateCoins();
         GameResources.getInstance().levelScene.updateCoins();
      }

      // Only a store opened from gameplay calls engine.o.c(0.0F).
      if (this.fromGame) {
         this.engine.o.c(0.0F);
      }

      // Any exception from menuMusic.g() is ignored, so the remaining close steps still run.
      if (this.game.musicOn) {
         try {
            this.game.menuMusic.g();
         } catch (Exception ignored) {
         }
      }

      // Cleared after firing, so a second close() does not call it again.
      if (this.closeListener != null) {
         this.closeListener.onClose();
         this.closeListener = null;
      }

   }

   /**
    * Set through the package-visible closeListener field and run at the end of close().
    */
   public static interface CloseListener {
      void onClose();
   }
}
