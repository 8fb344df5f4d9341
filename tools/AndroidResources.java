/*
 * Build step: turns the app's res/, assets and manifest, with the res/ of every AndroidX and
 * Material AAR, into R classes and a resources apk, the way Android's build would, using Debian's
 * aapt. Run by Maven (see pom.xml) as: java tools/AndroidResources.java <aar dir> <target dir>.
 *
 * aapt always builds package 0x7f, while the app's code names its resources by ids of package
 * 0x7e; this step moves the whole package, the libraries' resources with it, to 0x7e.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Compared with the top byte of each id, so 0x7f0a0012 becomes 0x7e0a0012.
     */
    static final int FROM = 0x7f, TO = 0x7e;
    /**
     * Given to aapt with -I so android: references resolve without being built in.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Order matters: libraries are unpacked first to join the aapt command, and aapt must succeed
     * before its apk and R.java are both moved to 0x7e, so code and table ids agree.
     */
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), target = Paths.get(args[1]);
        Path unpacked = target.resolve("aar"), classes = target.resolve("classes");
        Path rDir = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        Files.createDirectories(classes);
        Files.createDirectories(rDir);
        // --auto-add-overlay lets library -S folders add new resources, -m writes R.java into
        // package folders, and -c en keeps English and unqualified configurations.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-c", "en", "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        // Library manifest packages, for --extra-packages, so aapt writes each one an R class.
        List<String> packages = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> files = Files.list(aarDir)) {
            // Sorted so the -S order and the class overwrites repeat on each run.
            aars = files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            unzip(aar, dir);
            Path jar = dir.resolve("classes.jar");
            // Classes from every jar share one folder; later AARs overwrite same-named files.
            if (Files.exists(jar)) unzip(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> jars = Files.list(libs)) {
                    for (Path lib : (Iterable<Path>) jars::iterator) unzip(lib, classes);
                }
            }
            // Takes the first package attribute of the AAR's text manifest; an AAR without one
            // gets no R class.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            if (Files.isDirectory(dir.resolve("res"))) command.addAll(List.of("-S", dir.resolve("res").toString()));
        }
        command.addAll(List.of("-A", "src/main/assets", "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        // aapt's output goes to the build log; a failure stops the build before any rewriting.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        shiftApk(apk);
        try (Stream<Path> sources = Files.walk(rDir)) {
            for (Path r : (Iterable<Path>) sources.filter(p -> p.toString().endsWith("R.java"))::iterator) {
                // Moves any 0x7f literal followed by six more hex digits, matching the ids
                // shiftApk wrote.
                Files.writeString(r, Files.readString(r).replaceAll("0x7f([0-9a-fA-F]{6})", "0x7e$1"));
            }
        }
        // Fixed classpath properties that point tests at the built apk, the manifest and the
        // package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.norsara.javascript\n");
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // normalize folds .. away, so an entry like ../x that would land outside into is
                // skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Archives need not list their folders, so parents are made for each file.
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites resources.arsc and every compiled XML file of the apk. */
    static void shiftApk(Path apk) throws IOException {
        // Built in a .tmp sibling and moved over the apk only when complete.
        Path moved = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(moved))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                // Chunks are little-endian; shiftXml edits data in place through b, while
                // shiftTable returns a longer array.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    data = shiftTable(b);
                } else if (data.length > 8 && b.getShort(0) == 0x0003) {
                    shiftXml(b);
                }
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                // STORED entries need size and CRC up front, and these are recomputed because
                // resources.arsc grows; deflated entries are measured by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(moved, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * 0x7f020001 becomes 0x7e020001; platform ids like 0x01010000 and the null reference 0 stay.
     */
    static int shiftId(int id) {
        return (id >>> 24) == FROM ? (id & 0x00ffffff) | (TO << 24) : id;
    }

    /** A Res_value at offset: size(2) res0(1) dataType(1) data(4). */
    static void shiftValue(ByteBuffer b, int offset) {
        // Integers, colors, strings and other data types hold no resource id and stay.
        int type = b.get(offset + 3) & 0xff;
        // reference, attribute, dynamic reference, dynamic attribute
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            b.putInt(offset + 4, shiftId(b.getInt(offset + 4)));
        }
    }

    /** Moves the package to 0x7e and appends a library chunk that maps 0x7e to its name. */
    static byte[] shiftTable(ByteBuffer b) {
        // Top-level chunks are walked by their size fields, from the header size at offset 2 to
        // the total at 4; only package chunks (0x0200) change.
        int tableHeader = b.getShort(2) & 0xffff, tableSize = b.getInt(4);
        int pos = tableHeader;
        byte[] result = null;
        while (pos < tableSize) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) {
                result = shiftPackage(b, pos, size);
            }
            pos += size;
        }
        return result;
    }

    static byte[] shiftPackage(ByteBuffer b, int start, int size) {
        // The id at +8 is rewritten only when it is 0x7f; the 128-char UTF-16 name at +12 is
        // copied for the library chunk.
        int headerSize = b.getShort(start + 2) & 0xffff;
        if (b.getInt(start + 8) == FROM) b.putInt(start + 8, TO);
        char[] nameChars = new char[128];
        for (int i = 0; i < 128; i++) nameChars[i] = b.getChar(start + 12 + 2 * i);
        int pos = start + headerSize;
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff, chunkHeader = b.getShort(pos + 2) & 0xffff, chunkSize = b.getInt(pos + 4);
            // Only type chunks (0x0201) hold ids; type specs and pools are skipped.
            if (type == 0x0201) shiftTypeChunk(b, pos, chunkHeader);
            pos += chunkSize;
        }
        // RES_TABLE_LIBRARY_TYPE: header(8), count(4), then packageId(4) and name(256) per entry.
        ByteBuffer library = ByteBuffer.allocate(12 + 260).order(ByteOrder.LITTLE_ENDIAN);
        // Type 0x0203, header 12, size 272, one entry: package 0x7e and the 256-byte name.
        library.putShort((short) 0x0203).putShort((short) 12).putInt(12 + 260).putInt(1).putInt(TO);
        for (char c : nameChars) library.putChar(c);
        byte[] old = b.array();
        int added = library.capacity();
        byte[] out = new byte[old.length + added];
        // Inserted right after the package's last byte, shifting the rest by 272 bytes.
        System.arraycopy(old, 0, out, 0, start + size);
        System.arraycopy(library.array(), 0, out, start + size, added);
        System.arraycopy(old, start + size, out, start + size + added, old.length - start - size);
        ByteBuffer o = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
        // Table and package sizes both grow by 272, so 50000 becomes 50272.
        o.putInt(4, o.getInt(4) + added);
        o.putInt(start + 4, size + added);
        return out;
    }

    /** ResTable_type: entry offsets follow its header, entries start at entriesStart. */
    static void shiftTypeChunk(ByteBuffer b, int start, int headerSize) {
        // Offsets are relative to entriesStart; -1 marks a missing entry.
        int entryCount = b.getInt(start + 12), entriesStart = b.getInt(start + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(start + headerSize + 4 * i);
            if (offset == -1) continue;
            int entry = start + entriesStart + offset;
            int entrySize = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2) & 0xffff;
            // Flag 0x0001 is a map entry: parent id at +8, count at +12, then 12-byte items
            // (attribute id, Res_value), so with entrySize 16 two items sit at +16 and +28.
            if ((flags & 0x0001) != 0) {
                b.putInt(entry + 8, shiftId(b.getInt(entry + 8)));
                int count = b.getInt(entry + 12);
                for (int m = 0, map = entry + entrySize; m < count; m++, map += 12) {
                    b.putInt(map, shiftId(b.getInt(map)));
                    shiftValue(b, map + 4);
                }
            } else {
                // A plain entry's one Res_value follows its header.
                shiftValue(b, entry + entrySize);
            }
        }
    }

    /** Compiled XML: the resource map and every attribute's typed value. */
    static void shiftXml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, headerSize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // The resource map: one attribute id per 4 bytes, all moved.
            if (type == 0x0180) {
                for (int i = pos + headerSize; i < pos + size; i += 4) b.putInt(i, shiftId(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = pos + headerSize;
                int attributeStart = b.getShort(ext + 8) & 0xffff, attributeSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) shiftValue(b, ext + attributeStart + i * attributeSize + 12);
            } else if (type == 0x0104) {
                shiftValue(b, pos + headerSize + 4);
            }
            pos += size;
        }
    }
}
