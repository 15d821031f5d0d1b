/*
 * Builds a splash scene around one element drawn from resources.splashRegion at 600, 352, gives it
 * i(0.0F), and attaches it as the scene's child. When the handler set up with 0.2F fires, the
 * element receives an o built on the shared easing instance. getSceneId reports the menu phase,
 * disposeScene runs B_ and U on the element and then on the scene, and pause and key input are
 * left inert.
 */
package com.ixtevik.level;

import android.view.KeyEvent;

import com.ixtevik.base.BaseScene;
import com.ixtevik.core.SceneSwitcher;
import org.andengine.c.a.o;

public final class SplashScene extends BaseScene {
   private org.andengine.c.e.e background;

   @Override
   public final void createScene() {
      this.background = new org.andengine.c.e.e(600.0F, 352.0F, resources.splashRegion, vbom) {
         @Override
         public final void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b_2 renderCamera) {
            super.b(glState, renderCamera);
            glState.c();
         }
      };
      this.background.i(0.0F);
      this.a(new org.andengine.b.b.b.b_2(0.2F, new org.andengine.b.b.b.a_2() {
         @Override
         public final void a(org.andengine.b.b.b.b_2 timerHandler) {
            org.andengine.c.e.e sprite = SplashScene.this.background;
            // lazily created shared easing instance
            if (org.andengine.g.g.a.c.a == null) {
               org.andengine.g.g.a.c.a = new org.andengine.g.g.a.c();
            }
            org.andengine.g.g.a.c easing = org.andengine.g.g.a.c.a;
            sprite.a(new o(easing));
         }
      }));
      this.c(this.background);
   }

   @Override
   public final int getSceneId() {
      return SceneSwitcher.Phase.STATE_MENU;
   }

   @Override
   public final void disposeScene() {
      // The element gets B_ then U before the scene itself gets the same pair.
      this.background.B_();
      this.background.U();
      this.B_();
      this.U();
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
   }
}
