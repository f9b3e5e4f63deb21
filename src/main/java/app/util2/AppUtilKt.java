/*
 * Groups independent static helpers with no shared fields. They map a KClass to its boxed Java
 * class, read a fixed-width unsigned integer from a stream, check XmlPullParser tags and
 * attributes, and transform 16-byte blocks. Both block helpers insist on 16 bytes: padBlock turns
 * a short input into a full block, so its output is valid input for doubleBlock. The methods can
 * be called in any order.
 */
package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtilKt {
    /**
     * Gets the Java class by casting the KClass to ClassBasedDeclarationContainer, so other KClass
     * implementations fail with ClassCastException; non-primitive classes such as String come back
     * unchanged.
     */
    public static final <T> Class<T> toBoxedClass(KClass<T> type) {
        Intrinsics.checkNotNullParameter(type, "$this$javaObjectType");
        Class cls = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        if (name != null) {
            // Switches on name.hashCode() and confirms each case with equals. A failed equals
            // falls through to later cases whose equals also fail, leaving the primitive class.
            // Example: int.class has the name int and returns Integer.class.
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        cls = Double.class;
                        break;
                    }
                case 104431:
                    if (name.equals("int")) {
                        cls = Integer.class;
                        break;
                    }
                case 3039496:
                    if (name.equals("byte")) {
                        cls = Byte.class;
                        break;
                    }
                case 3052374:
                    if (name.equals("char")) {
                        cls = Character.class;
                        break;
                    }
                case 3327612:
                    if (name.equals("long")) {
                        cls = Long.class;
                        break;
                    }
                case 3625364:
                    if (name.equals("void")) {
                        cls = Void.class;
                        break;
                    }
                case 64711720:
                    if (name.equals("boolean")) {
                        cls = Boolean.class;
                        break;
                    }
                case 97526364:
                    if (name.equals("float")) {
                        cls = Float.class;
                        break;
                    }
                case 109413500:
                    if (name.equals("short")) {
                        cls = Short.class;
                        break;
                    }
            }
        }
        return cls;
    }

    // reads byteCount bytes as an unsigned value, little-endian if requested
    public static int readUInt(InputStream stream, int byteCount, boolean littleEndian) throws IOException {
        // Example with bytes 0x01 then 0x02 and byteCount 2: big-endian gives 0x0102 = 258,
        // little-endian gives 0x0201 = 513. byteCount 0 returns 0 without reading. Only four bytes
        // fit, and four bytes whose top byte is 0x80 or more yield a negative int.
        int result = 0;
        for (int i = 0; i < byteCount; i++) {
            int read = stream.read();
            // Running out part way throws instead of returning a partial value; bytes already read
            // stay consumed.
            if (read == -1) {
                throw new IOException("no more bytes");
            } else if (littleEndian) {
                result |= (read & 255) << (i * 8);
            } else {
                result = (result << 8) | (read & 255);
            }
        }
        return result;
    }

    /**
     * The event type is checked first, so getName is called only while the parser sits on a tag;
     * names compare case-sensitively.
     */
    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    // shifts the block left by one bit, folding the carry back in with 0x87
    public static byte[] doubleBlock(byte[] block) {
        // The input is left untouched and the result goes into a new 16-byte array; any other
        // length throws IllegalArgumentException.
        if (block.length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Adding the byte to itself shifts it left one bit and & 254 clears the low bit,
                // which for every byte but the last is filled from the next byte's top bit.
                byte b = (byte) ((block[i] + block[i]) & 254);
                result[i] = b;
                if (i < 15) {
                    result[i] = (byte) (b | ((block[i + 1] >> 7) & 1));
                }
            }
            // block[0] >> 7 is -1 when its top bit is set and 0 otherwise, so the mask yields 135
            // or 0 for the XOR. Example: a block holding only block[0] = 0x80 doubles to fifteen
            // zero bytes followed by 0x87.
            result[15] = (byte) ((((block[0] >> 7) & 135) ^ result[15]) & 255);
            return result;
        }
        throw new IllegalArgumentException("value must be a block.");
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    public static byte[] padBlock(byte[] data) {
        int length = data.length;
        if (length < 16) {
            byte[] copyOf = Arrays.copyOf(data, 16);
            // Puts 0x80 right after the data, and the rest stays zero from copyOf. Example: three
            // bytes become those bytes, 0x80, then twelve zeros, and an empty array becomes 0x80
            // plus fifteen zeros; inputs of 16 bytes or more throw.
            copyOf[length] = Byte.MIN_VALUE;
            return copyOf;
        }
        throw new IllegalArgumentException("x must be smaller than a block.");
    }

    /**
     * Returns the value of the first attribute whose name matches exactly, or null when none does.
     */
    public static String getAttribute(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
