/*
 * Tests the FileUtils helpers for listing, naming, sizes, text and byte writes, copy, move,
 * delete, bitmaps, assets and HTTP downloads, all inside a JUnit temporary folder under
 * Robolectric. Small helpers map relative names to files in that folder and read them back as
 * bytes or UTF-8 text. For downloads, a local HTTP server on a free port records each path with
 * its Accept-Encoding header and can answer with gzip, truncated or 404 bodies; an @After hook
 * stops it.
 */
package com.wellavan.tinglib;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.media.ExifInterface;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    /**
     * A new folder for each test, deleted after it, so files never leak between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Synchronized because the HttpServer handler adds to it on the server's own thread while the
     * test thread reads it.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    private File f(String rel) {
        return new File(tmp.getRoot(), rel);
    }

    private String p(String rel) {
        return f(rel).getPath();
    }

    private byte[] bytes(String rel) throws IOException {
        return Files.readAllBytes(f(rel).toPath());
    }

    private String read(String rel) throws IOException {
        return new String(bytes(rel), UTF_8);
    }

    /**
     * Creates the missing parent folders before writing and returns the written file.
     */
    private File put(String rel, String text) throws IOException {
        f(rel).getParentFile().mkdirs();
        return Files.write(f(rel).toPath(), text.getBytes(UTF_8)).toFile();
    }

    /**
     * Sorts in place, because the order of a directory listing is not fixed.
     */
    private static List<String> sorted(List<String> list) {
        Collections.sort(list);
        return list;
    }

    @Test
    public void formatsSizesAndPercents() {
        // Units change at 1024, with two decimals: 1023 stays in bytes, while 1023<<10 (1047552)
        // gives 1023.00KB.
        assertEquals("1023.00B", FileUtils.formatFileSize(1023));
        assertEquals("1.00KB", FileUtils.formatFileSize(1024));
        assertEquals("1023.00KB", FileUtils.formatFileSize(1023L << 10));
        assertEquals("1.00MB", FileUtils.formatFileSize(1L << 20));
        assertEquals("1.00GB", FileUtils.formatFileSize(1L << 30));
        assertEquals("1.00TB", FileUtils.formatFileSize(1L << 40));
        // 0.12345 is shown as a percent with two decimals, "12.35".
        assertEquals("12.35", FileUtils.formatPercent(0.12345f));
    }

    @Test
    public void listsFilesByFilter() throws IOException {
        String root = tmp.getRoot().getPath();
        put("a.txt", "1");
        put("b.log", "2");
        put(".h.txt", "3");
        f("sub.d").mkdir();
        // With secondaryFilter and no extension the names lose their last extension, so the hidden
        // ".h.txt" becomes ".h". The folder is not listed.
        assertEquals(Arrays.asList(".h", "a", "b"), sorted(FileUtils.listFileNames(root, FileUtils.secondaryFilter, false)));
        // primaryFilter keeps only "sub.d" here, and tertiaryFilter drops the hidden file.
        assertEquals(Arrays.asList("sub.d"), FileUtils.listFileNames(root, FileUtils.primaryFilter, true));
        assertEquals(Arrays.asList("a.txt", "b.log", "sub.d"), sorted(FileUtils.listFileNames(root, FileUtils.tertiaryFilter, true)));
        assertTrue(FileUtils.listFileNames(p("none"), null, true).isEmpty());
        assertArrayEquals(new File[] {f("sub.d")}, FileUtils.listFiles2(root, FileUtils.primaryFilter));
        assertEquals(4, FileUtils.listFiles2(root, null).length);
        // A missing folder lists as empty. listFiles2 returns all four entries with no filter, and
        // null for a plain file.
        assertNull(FileUtils.listFiles2(p("a.txt"), null));
    }

    @Test
    public void listsMediaFilesInSubfolders() throws IOException {
        List<String> want = new ArrayList<>();
        // Media files are matched by extension in any case (x.PNG) and in nested folders, and are
        // returned as absolute paths.
        for (String rel : new String[] {"x.PNG", "y.jpg", "m/z.mp4", "m/v.JPEG", "m/deep/w.mp3"}) {
            want.add(put(rel, "x").getAbsolutePath());
        }
        put("n.txt", "x");
        put("m/q.gif", "x");
        // A file named only "mp3" has no extension, so it is not matched, just like gif and txt.
        put("m/deep/mp3", "x");
        assertEquals(sorted(want), sorted(FileUtils.listMediaFiles(tmp.getRoot().getPath(), true)));
        assertTrue(FileUtils.listMediaFiles(p("none"), true).isEmpty());
    }

    @Test
    public void getsFileNames() {
        assertEquals("c.txt", FileUtils.getFileName("/a/b/c.txt", true));
        assertEquals("c", FileUtils.getFileName("/a/b/c.txt", false));
        // Only the last extension is cut: "c.tar.gz" gives "c.tar".
        assertEquals("c.tar", FileUtils.getFileName("/a/c.tar.gz", false));
        // A name with no "/", a name with no dot, or null gives null.
        assertNull(FileUtils.getFileName("c.txt", true));
        assertNull(FileUtils.getFileName("/a/b/c", true));
        assertNull(FileUtils.getFileName(null, false));
    }

    @Test
    public void findsChildrenAndSumsSizes() throws IOException {
        put("d/one.txt", "123");
        put("d/s/two.txt", "12345");
        // Only direct children are found, and a trailing slash is accepted; "two.txt" lies one
        // level deeper.
        assertTrue(FileUtils.hasChildFile(p("d"), "s"));
        assertTrue(FileUtils.hasChildFile(p("d") + "/", "one.txt"));
        assertFalse(FileUtils.hasChildFile(p("d"), "two.txt"));
        // Sizes add up recursively: 3 + 5 = 8. A missing path counts as 0.
        assertEquals(8, FileUtils.getFileSize(p("d")));
        assertEquals(3, FileUtils.getFileSize(p("d/one.txt")));
        assertEquals(0, FileUtils.getFileSize(p("none")));
    }

    @Test
    public void writesAndReadsText() throws IOException {
        String f = p("new/dir/t.txt");
        // Missing parent folders are created. Reading joins the lines without breaks, so "a\nb"
        // reads as "ab".
        FileUtils.writeTextToFile(f, "a\nb", false);
        assertEquals("ab", FileUtils.readTextFile(f));
        FileUtils.writeTextToFile(f, "\nc", true);
        assertEquals("a\nb\nc", read("new/dir/t.txt"));
        assertEquals("abc", FileUtils.readTextFile(f));
        FileUtils.writeTextToFile(f, "z", false);
        assertEquals("z", read("new/dir/t.txt"));
        // A missing file reads as an empty string.
        assertEquals("", FileUtils.readTextFile(p("none.txt")));
    }

    @Test
    public void writesBytesAndStreams() throws IOException {
        File f = f("b.bin");
        // The chunks are written in order, and the append adds its varargs after them.
        assertTrue(FileUtils.writeBytesToFile(f, Arrays.asList("ab".getBytes(UTF_8), "cd".getBytes(UTF_8))));
        assertTrue(FileUtils.appendBytesToFile(f, "e".getBytes(UTF_8), "f".getBytes(UTF_8)));
        assertEquals("abcdef", read("b.bin"));
        // Writing to a directory returns false, and appending where the parent folder is missing
        // returns false too.
        assertFalse(FileUtils.writeBytesToFile(tmp.getRoot(), Arrays.asList(new byte[1])));
        assertFalse(FileUtils.appendBytesToFile(f("none/b.bin"), new byte[1]));
        byte[] big = new byte[2500];
        // (byte) i wraps every 256 steps, so each byte value appears in the 2500-byte stream.
        for (int i = 0; i < big.length; i++) big[i] = (byte) i;
        FileUtils.writeStreamToFile(new ByteArrayInputStream(big), p("s.bin"));
        assertArrayEquals(big, bytes("s.bin"));
    }

    @Test
    public void copiesAndMovesFilesAndFolders() throws IOException {
        put("src/a.txt", "A");
        put("src/sub/b.txt", "B");
        put("src/sub/deep/c.txt", "C");
        // The copy is recursive and keeps the source; the move below removes it.
        FileUtils.copyDirectory(p("src"), p("dst"));
        assertEquals("A", read("dst/a.txt"));
        assertEquals("B", read("dst/sub/b.txt"));
        assertEquals("C", read("dst/sub/deep/c.txt"));
        assertTrue(f("src/sub/deep/c.txt").exists());
        FileUtils.moveDirectory(p("src"), p("moved"));
        assertEquals("C", read("moved/sub/deep/c.txt"));
        assertFalse(f("src").exists());
        assertTrue(FileUtils.copyFile(p("moved/a.txt"), p("a2.txt")));
        assertEquals("A", read("a2.txt"));
        // A missing source returns false and leaves no target file behind.
        assertFalse(FileUtils.copyFile(p("none.txt"), p("a3.txt")));
        assertFalse(f("a3.txt").exists());
        FileUtils.moveFile(p("a2.txt"), p("a4.txt"));
        assertEquals("A", read("a4.txt"));
        assertFalse(f("a2.txt").exists());
        assertTrue(FileUtils.renameFile(p("a4.txt"), p("a5.txt")));
        assertTrue(f("a5.txt").exists());
        assertFalse(f("a4.txt").exists());
        // Renaming a file that is already gone returns false.
        assertFalse(FileUtils.renameFile(p("a4.txt"), p("a6.txt")));
    }

    @Test
    public void deletesFilesAndFolders() throws IOException {
        put("f.txt", "x");
        FileUtils.deleteFile(p("f.txt"));
        assertFalse(f("f.txt").exists());
        put("c/a.txt", "x");
        put("c/s/b.txt", "x");
        // Clearing empties the folder but keeps it, and it returns true for a missing folder as
        // well.
        assertTrue(FileUtils.clearDirectory(p("c")));
        assertEquals(0, f("c").list().length);
        assertTrue(FileUtils.clearDirectory(p("none")));
        put("r/s/b.txt", "x");
        FileUtils.deleteRecursively(p("r"));
        assertFalse(f("r").exists());
        put("k/a.tmp", "x");
        put("k/b.txt", "x");
        // Only names accepted by the filter are deleted.
        FileUtils.deleteFilesWithFilter(p("k"), (dir, name) -> name.endsWith(".tmp"));
        assertEquals(Arrays.asList("b.txt"), Arrays.asList(f("k").list()));
    }

    @Test
    public void createsFilesAndFolders() {
        // Missing parents are created. A second call for an existing file returns false.
        assertTrue(FileUtils.createFile(p("n/m"), "f.txt"));
        assertTrue(f("n/m/f.txt").isFile());
        assertFalse(FileUtils.createFile(p("n/m"), "f.txt"));
        FileUtils.createDirectory(p("x/y"));
        assertTrue(f("x/y").isDirectory());
        // Returns the absolute path, and the same path again once the folder exists.
        String made = FileUtils.ensureDirectory(p("e/f"));
        assertEquals(f("e/f").getAbsolutePath(), made);
        assertTrue(new File(made).isDirectory());
        assertEquals(made, FileUtils.ensureDirectory(p("e/f")));
        assertTrue(FileUtils.fileExists(p("x")));
        assertFalse(FileUtils.fileExists(p("z")));
    }

    @Test
    public void savesBitmaps() throws IOException {
        Bitmap bm = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        assertTrue(FileUtils.saveBitmap(p("s/new"), "a.png", bm, CompressFormat.PNG));
        // The first byte checks the format: a PNG starts with 0x89 and a JPEG with 0xFF.
        assertEquals((byte) 0x89, bytes("s/new/a.png")[0]);
        assertTrue(FileUtils.saveBitmap(p("s/new"), "b.jpg", bm, CompressFormat.JPEG));
        assertEquals((byte) 0xFF, bytes("s/new/b.jpg")[0]);
        assertTrue(FileUtils.saveBitmapJpeg(p("j"), "c.jpg", bm));
        assertEquals((byte) 0xFF, bytes("j/c.jpg")[0]);
        // An empty name gives a numeric file name; a null name with a null format gives a numeric
        // .jpg, JPEG-encoded.
        assertTrue(FileUtils.saveBitmap(p("a1"), "", bm, CompressFormat.PNG));
        assertTrue(f("a1").list()[0].matches("\\d+\\.png"));
        assertTrue(FileUtils.saveBitmap(p("a2"), null, bm, null));
        String jpg = f("a2").list()[0];
        assertTrue(jpg.matches("\\d+\\.jpg"));
        assertEquals((byte) 0xFF, bytes("a2/" + jpg)[0]);
        // A blank name is treated like an empty one.
        assertTrue(FileUtils.saveBitmapJpeg(p("a3"), " ", bm));
        assertTrue(f("a3").list()[0].matches("\\d+\\.jpg"));
    }

    @Test
    public void rotatesBitmapByExif() throws IOException {
        Bitmap bm = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        String f = p("r.jpg");
        assertTrue(FileUtils.saveBitmapJpeg(tmp.getRoot().getPath(), "r.jpg", bm));
        // A file with no orientation tag returns the very same bitmap object.
        assertSame(bm, FileUtils.rotateBitmapByExif(bm, f));
        ExifInterface exif = new ExifInterface(f);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // ROTATE_90 swaps the 4x2 bitmap to 2x4, and the shadow's description records the
        // rotation.
        Bitmap r = FileUtils.rotateBitmapByExif(bm, f);
        assertEquals(2, r.getWidth());
        assertEquals(4, r.getHeight());
        assertTrue(shadowOf(r).getDescription().contains("rotate 90.0"));
        // A missing file returns null.
        assertNull(FileUtils.rotateBitmapByExif(bm, p("none.jpg")));
    }

    @Test
    public void copiesAssets() throws IOException {
        Context ctx = RuntimeEnvironment.getApplication();
        String asset = "images/android-logo-mask.png";
        ByteArrayOutputStream want = new ByteArrayOutputStream();
        try (InputStream in = ctx.getAssets().open(asset)) {
            in.transferTo(want);
        }
        // An older "logo.png" is overwritten with the asset bytes. A missing asset returns false
        // and leaves no file.
        put("as/logo.png", "old");
        assertTrue(FileUtils.copyAssetToFile(ctx, asset, p("as"), "logo.png"));
        assertArrayEquals(want.toByteArray(), bytes("as/logo.png"));
        assertFalse(FileUtils.copyAssetToFile(ctx, "no/such.png", p("as"), "none.png"));
        assertFalse(f("as/none.png").exists());
    }

    private String serve() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath(), enc = ex.getRequestHeaders().getFirst("Accept-Encoding");
            seen.add(path + " " + enc);
            byte[] body = "hello".getBytes(UTF_8);
            // The body is gzip-compressed for every path but /plain, and only when the client asks
            // for gzip.
            if (!path.equals("/plain") && "gzip".equals(enc)) {
                ByteArrayOutputStream gz = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
                    out.write(body);
                }
                // /cut keeps only the first 12 compressed bytes, so decompression fails partway.
                body = Arrays.copyOf(gz.toByteArray(), path.equals("/cut") ? 12 : gz.size());
                ex.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            // The Content-Length equals the final body length, and /404 answers with status 404.
            ex.sendResponseHeaders(path.equals("/404") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Tests that never started a server leave this field null.
        if (server != null) server.stop(0);
    }

    @Test
    public void downloadsPlainAndGzip() throws IOException {
        String url = serve();
        assertTrue(FileUtils.downloadFile(url + "/plain", p("p.txt")));
        assertEquals("hello", read("p.txt"));
        assertTrue(FileUtils.downloadFile(url + "/gz", p("g.txt")));
        assertEquals("hello", read("g.txt"));
        // Both requests ask for gzip; the gzip body is decompressed into the same "hello".
        assertEquals(Arrays.asList("/plain gzip", "/gz gzip"), seen);
    }

    @Test
    public void skipsExistingFilesAndDropsFailedDownloads() throws IOException {
        String url = serve();
        put("have.txt", "keep");
        // An existing target returns true without any request and keeps its old content.
        assertTrue(FileUtils.downloadFile(url + "/plain", p("have.txt")));
        assertEquals("keep", read("have.txt"));
        assertTrue(seen.isEmpty());
        assertFalse(FileUtils.downloadFile(url + "/404", p("e1.txt")));
        assertFalse(FileUtils.downloadFile(url + "/cut", p("e2.txt")));
        // Both failing URLs were requested, and neither left a partial file.
        assertEquals(2, seen.size());
        assertFalse(f("e1.txt").exists() || f("e2.txt").exists());
    }
}
