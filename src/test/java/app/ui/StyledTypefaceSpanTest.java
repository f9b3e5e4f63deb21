/*
 * Tests that a StyledTypefaceSpan sets its new typeface and fakes only those bold or italic styles
 * the paint's old typeface had but the new face lacks, in both updateDrawState and
 * updateMeasureState.
 */
package app.ui;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StyledTypefaceSpanTest {

    @Test
    public void fakesOnlyTheStylesTheNewTypefaceLacks() {
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        // A bold italic paint given the plain default face is expected to get fake bold and a skew
        // of -0.25 for italic, while still taking the new face.
        new StyledTypefaceSpan("serif", Typeface.DEFAULT).updateDrawState(paint);
        assertTrue(paint.isFakeBoldText());
        assertEquals(-0.25f, paint.getTextSkewX(), 0f);
        assertSame(Typeface.DEFAULT, paint.getTypeface());

        TextPaint bold = new TextPaint();
        bold.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        Typeface boldFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        // The new face is already bold and the old style had no italic, so neither fake bold nor
        // skew is expected.
        new StyledTypefaceSpan("serif", boldFace).updateMeasureState(bold);
        assertFalse(bold.isFakeBoldText());
        assertEquals(0f, bold.getTextSkewX(), 0f);

        TextPaint plain = new TextPaint();
        // A paint with a null typeface is expected to be treated as having no style, so nothing is
        // faked.
        plain.setTypeface(null);
        StyledTypefaceSpan.applyTypeface(plain, Typeface.DEFAULT);
        assertFalse(plain.isFakeBoldText());
    }
}
