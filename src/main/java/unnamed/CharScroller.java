package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CharScroller {


    public char currentChar = 0;

    public char targetChar = 0;

    public char chars[];

    public int startIndex;
    public int endIndex;

    public float startX;

    public int direction;

    public float lastX;


    public float posX;

    public float unitSize;

    public int charIndex;


    public float startSize;
    public float targetSize;
    public float maxSize;



    public float currentSize;

    public final CharacterList[] segments;
    public final DrawMetrics metrics;
    public CharScroller(CharacterList[] segments, DrawMetrics metrics) {
        this.segments = segments;
        this.metrics = metrics;
    }


    public final void computeRange() {
        chars = null;
        for(int i = 0; i < segments.length; i++) {
            CharacterList.Indices res = segments[i].getIndices(currentChar, targetChar,metrics.getScrollDirection());
            if(null != res) {
                chars = segments[i].getCharacters();
                startIndex = res.startIndex;
                endIndex = res.endIndex;
            }
        }

        if(chars == null) {
            if(currentChar == targetChar) {
                chars = new char[]{currentChar};
                startIndex = endIndex = 0;

            } else {
                chars = new char[]{currentChar,targetChar};
                startIndex = 0;
                endIndex = 1;
            }

        }
    }
    public final boolean drawCharAt(Canvas canvas, Paint paint,char[] chars , final int index, float posY) {
        if(index >= 0 && index < chars.length) {
            canvas.drawText(chars, index, 1, 0, posY, paint);
            return true;
        }
        return false;
    }

    // Moves through the character range; value runs from 0 to 1.
    public void animate(float value) {
        if(value == 1) {
            currentChar = targetChar;
            startX = lastX = 0;
        }
        float unitSize = metrics.getCharHeight();
        float pos = (float)(Math.abs(endIndex - startIndex) * unitSize * value);
        float intPos = pos / unitSize;
        float posFix = (int)intPos;
        float posX = (intPos - posFix) * unitSize * direction + startX * (1 - value);
        this.posX = posX;
        this.charIndex = (int)(startIndex + posFix * direction);
        this.unitSize = unitSize;


        currentSize = startSize + (targetSize - startSize) * value ;

    }

    public char getCurrentChar() {
        return currentChar;
    }


    public void draw(Canvas canvas, Paint paint) {
        if(drawCharAt(canvas, paint, chars, charIndex, posX)) {
            if(charIndex >= 0) {
                currentChar = chars[charIndex];
            }
            lastX = posX;
        }
        drawCharAt(canvas,paint,chars, charIndex + 1, posX - unitSize);
        drawCharAt(canvas,paint,chars, charIndex - 1, posX + unitSize);
    }

    public void setTargetChar(char targetChar) {
        this.targetChar = targetChar;
        startSize =  currentSize;
        targetSize = metrics.getCharWidth(targetChar);

        maxSize = Math.max(startSize, targetSize);

        computeRange();
        boolean dir = endIndex >= startIndex;
        direction = dir ? 1 : -1;
        startX = lastX;
        lastX = 0;
    }


    public float getCurrentSize() {
        updateSizes();
        return currentSize;
    }

    public final void updateSizes() {
        final float defaultTargetSize = metrics.getCharWidth(targetChar);
        if(currentSize == targetSize && targetSize != defaultTargetSize) {
            targetSize = defaultTargetSize;
            currentSize = defaultTargetSize;
            maxSize = defaultTargetSize;
        }
    }
    public void syncSizes() {
        updateSizes();
        maxSize = currentSize;
    }
    public float getMaxSize() {
        updateSizes();
        return maxSize;
    }
}
