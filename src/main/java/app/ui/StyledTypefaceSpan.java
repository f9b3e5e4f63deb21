/*
 * A text span that applies a given Typeface object rather than just a family name. Drawing and
 * measuring both go through applyTypeface, so measured widths match what is drawn.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class StyledTypefaceSpan
  extends TypefaceSpan
{
  public final Typeface typeface;
  
  public StyledTypefaceSpan(String family, Typeface typeface)
  {
    super(family);
    this.typeface = typeface;
  }
  
  public static void applyTypeface(Paint paint, Typeface typeface)
  {
    Typeface oldTypeface = paint.getTypeface();
    int oldStyle;
    // A paint with no typeface counts as style 0, so nothing gets faked.
    if (oldTypeface == null) {
      oldStyle = 0;
    } else {
      oldStyle = oldTypeface.getStyle();
    }
    // fake the styles of the old typeface that the new one lacks
    int fake = oldStyle & ~typeface.getStyle();
    // Example: an old bold italic style (3) with a normal new face (0) gives fake 3, so fake bold
    // and a -0.25 skew are both applied.
    if ((fake & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }
    if ((fake & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25F);
    }
    paint.setTypeface(typeface);
  }
  
  @Override
  public void updateDrawState(TextPaint textPaint)
  {
    applyTypeface(textPaint, typeface);
  }
  
  @Override
  public void updateMeasureState(TextPaint textPaint)
  {
    applyTypeface(textPaint, typeface);
  }
}
