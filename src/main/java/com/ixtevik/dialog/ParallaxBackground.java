package com.ixtevik.dialog;

import android.annotation.SuppressLint;

import java.util.ArrayList;

/**
 * Класс, реализующий эффект псевдо-параллакса
 */
@SuppressLint("WrongCall")
public final class ParallaxBackground extends org.andengine.c.a_2 {

    // ===========================================================
    // Поля
    // ===========================================================

    /**
     * Поле, где хранятся все слои данного фонового изображения, и порядок их следования
     */
    private final ArrayList<ParallaxLayer> layers = new ArrayList<ParallaxLayer>();

    /**
     * Смещение по оси x
     */
    protected float scrollX;
    /**
     * Смещение по оси y
     */
    protected float scrollY;

    /**
     * Ориентирование относительно экрана - вертикальное или горизонтальное
     */
    private static boolean landscape = true;

    /**
     * Колличество слоев
     */
    private int layerCount;

    /**
     * Set only by the two-argument constructor.
     */
    private org.andengine.b.a.b_2 camera;

    /**
     * Коэффициент, с которым смещение камеры переносится на смещение по оси y
     */
    protected float heightFactor = 0.2f;
    /**
     * Коэффициент скорости прокрутки
     */
    protected float scrollSpeed;
    /**
     * Протяжённость отрисовки слоёв (0 - по размеру камеры)
     */
    private float extent = 0;
    /**
     * Флаг, указывающий, нужно ли менять смещение по оси y при смещении камеры
     */
    private boolean adjustHeight = false;

    /**
     * Последнее значение координаты камеры
     */
    private float lastCameraCenter;
    /**
     * Holds the camera shift only inside the update method, which resets it to zero.
     */
    private float heightDelta;

    // ===========================================================
    // Конструкторы
    // ===========================================================

    public ParallaxBackground() {
    }

    /**
     * Конструктор
     * @param camera камера, за смещением которой следит фон
     * @param extent протяжённость отрисовки слоёв
     */
    public ParallaxBackground(final org.andengine.b.a.b_2 camera, final int extent) {
        this.camera = camera;
        this.adjustHeight = true;
        this.extent = extent;
        // landscape is static, so this changes it for every instance and for every layer created
        // afterwards.
        ParallaxBackground.landscape = true;
        // Starts from the current camera value, so the first update does not see a jump.
        lastCameraCenter = camera.m();
    }

    // ===========================================================
    // Метод(ы), переопределяющие методы супер-класса
    // ===========================================================

    /**
     * Отрисовка слоёв фона
     */
    @Override
    @SuppressLint("WrongCall")
    public final void a_(final org.andengine.opengl.util.c gl, final org.andengine.b.a.b_2 camera) {
        super.b(gl, camera);

        final float scrollX = this.scrollX;
        final float scrollY = this.scrollY;

        final ArrayList<ParallaxLayer> layers = this.layers;

        for (int i = 0; i < layerCount; i++) {
            // Layers built by ParallaxLayer's constructor are always horizontal, so they receive
            // scrollY. scrollX only reaches non-horizontal layers.
            if (layers.get(i).horizontal) {
                layers.get(i).draw(gl, camera, scrollY, extent, landscape);
            } else {
                layers.get(i).draw(gl, camera, scrollX, extent, landscape);
            }
        }
    }

    /**
     * Подстройка смещения по оси y при смещении камеры и прокрутка по оси x
     */
    @Override
    public final void a(final float pSecondsElapsed) {
        float cameraCenter;
        if (landscape) {
            cameraCenter = camera.m();
        } else {
            cameraCenter = camera.n();
        }
        // Only runs when adjustHeight is on. Camera motion moves scrollY by the opposite of the
        // shift times heightFactor. Example: a camera value moving from 400 to 450 gives -50 * 0.2
        // = -10.
        if (adjustHeight && lastCameraCenter != cameraCenter) {
            heightDelta = lastCameraCenter - cameraCenter;
            lastCameraCenter = cameraCenter;
            scrollY += heightDelta * heightFactor;
            heightDelta = 0;
        }

        // scrollX advances by scrollSpeed units per second, regardless of the camera.
        scrollX += scrollSpeed * pSecondsElapsed;
        super.a(pSecondsElapsed);
    }

    // ===========================================================
    // Методы
    // ===========================================================

    /**
     * Отвечает за добавление слоя фонового изображения
     * @param layer добавляемый слой
     */
    public final void addLayer(final ParallaxLayer layer) {
        layers.add(layer);
        // layerCount must stay equal to layers.size(), and this is the only place either one
        // changes.
        layerCount++;
    }

    // ===========================================================
    // Внутренние классы
    // ===========================================================

    /**
     * Класс, реализующий слой фонового изображения
     */
    public static final class ParallaxLayer {

        // ===========================================================
        // Поля
        // ===========================================================

        /**
         * Отрисовываемый объект слоя фона
         */
        final org.andengine.c.d.a_2 shape;

        /**
         * Флаг, указывающий, является ли выравнивание горизонтальным
         */
        final boolean horizontal;

        /**
         * Размер одного повторения изображения слоя
         */
        final float tileSize;

        /**
         * Скорость смещения слоя фона
         */
        final float speed;

        // ===========================================================
        // Конструкторы
        // ===========================================================

        /**
         * Конструктор
         * @param speed Скорость смещения слоя фона
         * @param shape Отрисовываемый объект слоя фона
         */
        public ParallaxLayer(final float speed, final org.andengine.c.d.a_2 shape) {
            this.speed = speed;
            this.shape = shape;
            this.horizontal = true;
            // The tile size is taken from the shape when the layer is created, using the static
            // landscape flag at that moment.
            this.tileSize = (landscape)?shape.C() * 1 : shape.E() * 1;
        }

        // ===========================================================
        // Методы
        // ===========================================================

        /**
         * Отрисовка слоя фона, повторяя изображение до заполнения протяжённости
         */
        public final void draw(final org.andengine.opengl.util.c gl, final org.andengine.b.a.b_2 camera, final float offset, float extent, boolean landscape) {
            // Paired with the call at the end of draw; every path through draw reaches both.
            gl.v.b();

            final float tileSize = this.tileSize;
            final org.andengine.c.d.a_2 shape = this.shape;

            // An extent of 0 means the camera's size along the scroll axis.
            if (extent == 0) {
                if (landscape) {
                    extent = camera.i();
                } else {
                    extent = camera.j();
                }
            }

            // Java's % keeps the sign of the left operand, so the result lies in (-tileSize,
            // tileSize), and the loop moves it into (-tileSize, 0]. Example: tileSize 100, speed
            // 0.5 and offset 350 give 75, which becomes -25.
            float depthOffset = ((1 * speed) * offset) % tileSize;

            while (depthOffset > 0) {
                depthOffset -= tileSize;
            }

            if (landscape) {
                gl.a(depthOffset, 0);
            }
            else {
                gl.a(0, depthOffset);
            }

            // Always draws at least once. Each copy shifts by tileSize - 1, so neighbours overlap
            // by one unit, while the counter advances by the full tileSize. Starting at -25 with
            // an extent of 480, six copies are drawn.
            do {
                shape.a(gl, camera);
                if (landscape) {
                    gl.a(tileSize - 1, 0);
                }
                else {
                    gl.a(0, tileSize- 1);
                }
                depthOffset += tileSize;
            } while (depthOffset < extent);

            gl.v.c();
        }
    }
}
