/*
 * Builds a full-screen dialog rectangle holding two panels, an SFX slider, a music slider, their
 * labels and a back button. Each slider maps its x position linearly to a volume fraction over a
 * 400-unit track centred on the screen. Dragging passes the fraction to the engine as it moves,
 * and the next event that is neither e() nor g() saves it under "sound_effects" or "sound_music"
 * in Settings. The back button posts a runnable to the engine that puts previousBackground back on
 * the parent scene.
 */
package com.ixtevik.dialog;

import com.ixtevik.core.GameResources;

import settings.Settings;

public final class OptionsScene extends org.andengine.c.c.e {
	private String defaultValue = "0";

	/**
	 * Базовая координата Y для элементов диалога
	 */
	private float baseY = 400f;
	
	/**
	 * Границы движения слайдеров
	 */
	int minX, maxX;

	/**
	 * Сохранённые настройки громкости
	 */
	Settings prefs;
	
	/**
	 * Подложка диалога
	 */
	private org.andengine.c.b.b_2 background;
	
	/**
	 * Центр по X координат слайдера
	 */
	private float centerX;
	
	/**
	 * Предыдущий фон, который вернём при выходе
	 */
	private org.andengine.c.c.b.a_2 previousBackground;
	
	/**
	 * Ползунок SFX
	 */
	private org.andengine.c.e.c sfxSlider;
	
	/**
	 * Ползунок музыки
	 */
	private org.andengine.c.e.c musicSlider;
	
	/**
	 * Лэйбл MFX
	 */
	private org.andengine.c.f.b_2 mfxLabel;
	
	/**
	 * Лэйбл SFX
	 */
	private org.andengine.c.f.b_2 sfxLabel;

	public OptionsScene(final org.andengine.opengl.d.e vbo, final org.andengine.c.c.e parent, final org.andengine.c.c.b.a_2 previousBackground) {
		// centerX is still its default 0 here, so this gives -200 and 200; the bounds the sliders
		// read are set again below, once centerX is known.
		minX = (int) (centerX - 200);
		maxX = (int) (centerX + 200);
		this.K = false;
		this.previousBackground = previousBackground;

		this.prefs = Settings.get(GameResources.getInstance().activity);

		this.L = true;

		final float screenWidth = GameResources.getInstance().screenWidth;
		final float screenHeight = GameResources.getInstance().screenHeight;

		// With the default width of 620 this is 310, so the slider bounds become 110 and 510.
		this.centerX = screenWidth / 2;
		background = new org.andengine.c.b.b_2(0, 0, screenWidth, screenHeight, vbo);
		background.a(org.andengine.g.a.c.a_2.b);
		background.j(0.5f);
		this.c(background);

		// Подложки под двумя слайдерами
		final org.andengine.c.e.e topPanel = new org.andengine.c.e.e(centerX, baseY + 280, GameResources.getInstance().soundAdjustScreenRegion, vbo);
		final org.andengine.c.e.e bottomPanel = new org.andengine.c.e.e(centerX, baseY + 115, GameResources.getInstance().soundAdjustScreenRegion, vbo);
		background.c(topPanel);
		background.c(bottomPanel);

		final GameResources resources = GameResources.getInstance();
		final org.andengine.c.e.c backButton = new org.andengine.c.e.c(centerX, baseY - 130, resources.confirmButtonRegion, resources.vbo) {
			@Override
			public final boolean a(final org.andengine.e.b.a_2 event, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// The super call runs before the checks, and the method returns true for every
				// event.
				super.a(event, pTouchAreaLocalX, pTouchAreaLocalY);
				if (event.f()) {
					// The background swap is posted to the engine as a runnable instead of being
					// done inside the touch handler.
					resources.engine.a(new Runnable() {
						@Override
						public final void run() {
							parent.a(OptionsScene.this.previousBackground);
						}
					});
				}
				else if (event.e()) {
					if (GameResources.getInstance().clickSound != null) {
						GameResources.getInstance().clickSound.e();
					}
				}
				return true;
			}
		};

		minX = (int) (centerX - 200);
		maxX = (int) (centerX + 200);
		// The start x is centerX - 200 + volume × 400, with a volume of 1 when the key is missing;
		// a stored 0.5 puts the slider at 310, the middle of the track.
		sfxSlider = new org.andengine.c.e.c(centerX - 200 + prefs.getFloat("sound_effects", 1f) * 400, baseY + 280, GameResources.getInstance().sliderButtonRegion, GameResources.getInstance().vbo) {
			boolean dragging = false;

			@Override
			public final boolean a(final org.andengine.e.b.a_2 event, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (event.e()) {
					dragging = true;
				} else if (event.g()) {
					if (dragging) {
						// Moves only while the current x is inside the track. The target event.a()
						// - 300 is clamped, so with bounds 110 to 510 an event.a() of 350 gives
						// 50, which becomes 110.
						if (z() >= minX && z() <= maxX) {
							if (event.a() - 300 < minX) {
								b((float) minX);
							} else if (event.a() - 300 > maxX) {
								b((float) maxX);
							} else {
								b(event.a() - 300);
							}
							// The fraction is (x - minX) / 400: x = 310 gives 0.5, and the two
							// bounds give 0 and 1.
							GameResources.getInstance().engine.c().a((z() - minX) / 400);
						}
					}
				} else {
					// Any event that is neither e() nor g() ends the drag and stores the current
					// position, even if no drag was in progress.
					dragging = false;
					float volume = (z() - minX) / 400;
					prefs.edit().putFloat("sound_effects", volume).commit();
				}

				return super.a(event, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		musicSlider = new org.andengine.c.e.c(centerX - 200 + prefs.getFloat("sound_music", 1f) * 400, baseY + 115, GameResources.getInstance().sliderButtonRegion, GameResources.getInstance().vbo) {
			boolean dragging = false;

			@Override
			public final boolean a(final org.andengine.e.b.a_2 event, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (event.e()) {
					dragging = true;
				} else if (event.g()) {
					if (dragging) {
						if (z() >= minX && z() <= maxX) {
							if (event.a() - 300 < minX) {
								b((float) minX);
							} else if (event.a() - 300 > maxX) {
								b((float) maxX);
							} else {
								b(event.a() - 300);
							}
							GameResources.getInstance().engine.d().a((z() - minX) / 400);
						}
					}

				} else {
					dragging = false;
					float volume = (z() - minX) / 400.0f;
					prefs.edit().putFloat("sound_music", volume).apply();
				}
				return super.a(event, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		background.c(sfxSlider);
		background.c(musicSlider);

		a((org.andengine.c.c.d) sfxSlider);
		a((org.andengine.c.c.d) musicSlider);

		background.c(backButton);

		a((org.andengine.c.c.d) backButton);

		final org.andengine.b.a.a_2 camera = GameResources.getInstance().camera;

		this.previousBackground = previousBackground;

		// Positions are set again from Settings; here a missing music key falls back to 0.25,
		// which puts that slider at centerX - 100.
		musicSlider.b(centerX - 200 + prefs.getFloat("sound_music", 0.25f) * 400);
		sfxSlider.b(centerX - 200 + prefs.getFloat("sound_effects", 1f) * 400);

		parent.L = true;
		camera.a((org.andengine.b.a.a.a_2) null);
		camera.p = null;

		mfxLabel = new org.andengine.c.f.b_2(centerX - 160, baseY + 172, GameResources.getInstance().bigFont, "MFX", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameResources.getInstance().vbo);
		mfxLabel.i(0.55f);
		background.c(mfxLabel);

		sfxLabel = new org.andengine.c.f.b_2(centerX - 160, baseY + 336, GameResources.getInstance().bigFont, "SFX", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameResources.getInstance().vbo);
		sfxLabel.i(0.55f);
		background.c(sfxLabel);

		b(camera.m(), camera.n() + 20);
	}
}
