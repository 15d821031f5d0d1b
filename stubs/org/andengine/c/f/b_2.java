// Stand-in for AndEngine's Text (org.andengine.entity.text.Text), written from the game's calls: measured plainly (chars x size x 0.6).
package org.andengine.c.f;

public class b_2 extends org.andengine.c.d.b_2 {
    public final org.andengine.opengl.a.a_2 mFont;
    public final org.andengine.g.a.a.a_2 mAlign;
    public CharSequence mText;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vbom) {
        this(x, y, font, text, new c(org.andengine.g.a.a.a_2.LEFT), vbom);
    }

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c options, org.andengine.opengl.d.e vbom) {
        super(x, y, 0, 0, vbom);
        mFont = font;
        mAlign = options.a;
        a(text);
    }

    /**
     * Accepts text of any length; AndEngine's Text throws once the text exceeds the character
     * capacity fixed at construction.
     */
    public void a(CharSequence text) {
        mText = text;
        String[] lines = String.valueOf(text).split("\n", -1);
        int longest = 0;
        for (String l : lines) longest = Math.max(longest, l.length());
        float size = mFont == null ? 0 : mFont.size;
        mW = longest * size * .6f;
        mH = lines.length * size;
    }

    protected String engInfo() { return " \"" + String.valueOf(mText).replace("\n", "\\n") + "\""; }
}
