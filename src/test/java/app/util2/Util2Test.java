/*
 * Tests byte, block, XML, socket and ad config helpers in AppUtilKt, NetworkByteUtils and
 * ConnectionKt, using real loopback sockets and an XmlPullParser for the I/O cases.
 */
package app.util2;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Xml;
import b6.b21;
import b6.f21;
import b6.fk;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class Util2Test {
    @Test
    public void byteAndBlockRules() throws Exception {
        byte[] bytes = {1, 2, (byte) 0xff};
        // Bytes 01 02 ff read big-endian give 0x0102ff, and read little-endian give 0xff0201.
        // Asking for 4 bytes from this 3-byte stream is expected to throw an IOException with the
        // message "no more bytes".
        assertEquals(0x0102ff, AppUtilKt.readUInt(new ByteArrayInputStream(bytes), 3, false));
        assertEquals(0xff0201, AppUtilKt.readUInt(new ByteArrayInputStream(bytes), 3, true));
        assertEquals("no more bytes", assertThrows(IOException.class, () -> AppUtilKt.readUInt(new ByteArrayInputStream(bytes), 4, false)).getMessage());
    }

    @Test
    public void xmlHelpers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a x=\"1\" y=\"2\"></a>"));
        parser.next();
        assertTrue(AppUtilKt.isStartTag(parser, "a"));
        assertEquals("2", AppUtilKt.getAttribute(parser, "y"));
        assertNull(AppUtilKt.getAttribute(parser, "z"));
        parser.next();
        assertTrue(AppUtilKt.isEndTag(parser, "a"));
        byte[] block = new byte[16];
        // Shifting this 16-byte block left by one bit carries the top bit of 0x81 into byte 0,
        // which becomes 1. The bit shifted out of 0x80 is set, so the last byte, otherwise 0, is
        // expected to become 0x87. Blocks that are not 16 bytes long are rejected.
        block[0] = (byte) 0x80;
        block[1] = (byte) 0x81;
        byte[] doubled = AppUtilKt.doubleBlock(block);
        assertEquals(1, doubled[0]);
        assertEquals((byte) 0x87, doubled[15]);
        // padBlock is expected to append 0x80 and then zeros up to 16 bytes, and to reject a block
        // that is already full.
        assertArrayEquals(new byte[]{7, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, AppUtilKt.padBlock(new byte[]{7}));
        assertThrows(IllegalArgumentException.class, () -> AppUtilKt.doubleBlock(new byte[15]));
        assertThrows(IllegalArgumentException.class, () -> AppUtilKt.padBlock(new byte[16]));
        // Offset 4 plus count 6 exactly fills a length of 10; offset 5 overruns it by one.
        NetworkByteUtils.checkOffsetAndCount(10, 4, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> NetworkByteUtils.checkOffsetAndCount(10, 5, 6));
        // Two bytes are compared, starting at offset 1 of the first array and offset 0 of the
        // second.
        assertTrue(NetworkByteUtils.equals(new byte[]{9, 1, 2}, 1, new byte[]{1, 2}, 0, 2));
        assertFalse(NetworkByteUtils.equals(new byte[]{9, 1, 3}, 1, new byte[]{1, 2}, 0, 2));
        // A byte becomes two lowercase hex digits.
        assertEquals("a5", NetworkByteUtils.byteToHex((byte) 0xa5));
    }

    @Test
    public void socketSinkAndSourceCarryBytes() throws Exception {
        // Port 0 lets the system pick a free loopback port. The sink writes a line ending in a
        // newline, and readUtf8Line reads it back without the newline.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket accepted = server.accept()) {
            ConnectionKt.toBufferedSink(ConnectionKt.sinkOf(client)).writeUtf8("hello\n").flush();
            assertEquals("hello", ConnectionKt.toBufferedSource(ConnectionKt.sourceOf(accepted)).readUtf8Line());
        }
        assertThrows(NullPointerException.class, () -> ConnectionKt.toBufferedSink(null));
        // Only an AssertionError that has a cause and the message "getsockname failed" is expected
        // to match; the same message without a cause does not.
        assertTrue(ConnectionKt.isGetsocketnameError(new AssertionError("getsockname failed", new Exception())));
        assertFalse(ConnectionKt.isGetsocketnameError(new AssertionError("getsockname failed")));
    }

    @Test
    public void adConfigReaders() {
        // The requester type is expected to be "unspecified" while there is no bundle. When the
        // value has the "requester_type_" prefix it is stripped, and otherwise the value is
        // returned as it is. hasLoadedAd is expected to be true once info.d.J is non-null, and a
        // null config gives an empty request token.
        b21 config = new b21();
        f21 info = new f21();
        info.d = new fk();
        config.a.n = info;
        assertEquals("unspecified", ConnectionKt.getRequesterType(config));
        info.d.o = new Bundle();
        info.d.o.putString("query_info_type", "requester_type_3");
        assertEquals("3", ConnectionKt.getRequesterType(config));
        info.d.o.putString("query_info_type", "custom");
        assertEquals("custom", ConnectionKt.getRequesterType(config));
        assertFalse(ConnectionKt.hasLoadedAd(config));
        info.d.J = new Object();
        assertTrue(ConnectionKt.hasLoadedAd(config));
        assertEquals("", ConnectionKt.getRequestToken(null));
    }
}
