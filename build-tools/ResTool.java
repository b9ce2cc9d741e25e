/*
 * Each subcommand is a static method chosen by main, and sw is the one id mapping they all share.
 * It is used when pinning ids for the link, when patching the apk and when rewriting library
 * symbols. committedIds parses the committed R.java sources into a sorted "type/name" map, which
 * both writePublic and check read. swapApk rewrites each zip entry, handing the table to
 * patchTable and binary XML to patchXml; both walk little-endian chunks and send every typed value
 * through patchValue. check compares against the unswapped committed ids, so it passes only on a
 * dump of the swapped apk.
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

/**
 * Resource helpers for build-tools/aapt.sh, run as a single-file program (java ResTool.java CMD ...).
 *
 * The committed R.java files put anim at type 0x01 and attr at 0x03, but aapt v1 insists on attr
 * being type 0x01. So the ids are pinned with those two types swapped ("public"), the resources are
 * linked, and "swap" then swaps types 0x7f01/0x7f03 back in the apk: in resources.arsc (type
 * strings, typeSpec/type ids, references, style parents, bag keys) and in every compiled XML
 * (resource map and typed values).
 *
 *   public OUT.xml R.java,R.java RESDIR...   public.xml pinning every committed id (+ ids declared up front)
 *   swap IN.apk OUT.apk                      swaps types 0x7f01 and 0x7f03 in the linked apk
 *   rclasses R.txt OUTDIR SRCDIR AARDIR      library R classes with the final ids (not over committed ones)
 *   check DUMP.txt R.java...                 fails unless `aapt dump resources` shows the committed ids
 */
public class ResTool {
    /**
     * The start offsets of these headers let committedIds assign each int field to the nearest
     * preceding nested class; the outer R class has no static modifier, so it is never matched.
     */
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Group 2 goes to Integer.decode, so both decimal and 0x-prefixed hex values are accepted.
     */
    static final Pattern INT = Pattern.compile("public static final int (\\w+)\\s*=\\s*(-?\\w+);");
    /**
     * Group 2 is the comma-separated element list inside the braces; an empty list yields an empty
     * array.
     */
    static final Pattern ARRAY = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}");

    public static void main(String[] a) throws Exception {
        // a[0] picks the subcommand and the rest are positional; for public, a[1] is the output
        // file and a[2] is a comma-separated list of R.java paths.
        switch (a[0]) {
            case "public" -> writePublic(Path.of(a[1]), a[2].split(","), Arrays.copyOfRange(a, 3, a.length));
            case "swap" -> swapApk(Path.of(a[1]), Path.of(a[2]));
            case "rclasses" -> writeLibraryR(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
            case "check" -> check(Path.of(a[1]), Arrays.copyOfRange(a, 2, a.length));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    /** Swaps the app package's type ids 0x01 (attr while linking) and 0x03 (anim). */
    static int sw(int id) {
        // Only ids with top byte 0x7f are touched, so an id such as 0x01010000 passes through
        // unchanged.
        if (id >>> 24 != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        // The mask clears the type byte and the new type is ORed in: 0x7f010005 becomes
        // 0x7f030005, 0x7f030012 becomes 0x7f010012, and 0x7f020001 is returned as is. Applying sw
        // twice gives back the original id.
        return t == 1 ? (id & 0xff00ffff) | 0x030000 : t == 3 ? (id & 0xff00ffff) | 0x010000 : id;
    }

    // ---- pins read from the committed R.java files ----

    /** "type/field" -> id: int fields, plus attrs that appear only as styleable array entries. */
    static Map<String, Integer> committedIds(String... rJavas) throws IOException {
        // TreeMap keeps the keys sorted, so public.xml and the check report come out in a stable
        // order; a later file or a styleable-derived attr overwrites an earlier id under the same
        // key.
        Map<String, Integer> ids = new TreeMap<>();
        for (String f : rJavas) {
            String src = Files.readString(Path.of(f));
            // Each header offset is boxed in a one-element array; the list stays in source order
            // because find scans forward.
            List<int[]> classAt = new ArrayList<>();
            List<String> classNames = new ArrayList<>();
            Matcher c = CLASS.matcher(src);
            while (c.find()) { classAt.add(new int[]{c.start()}); classNames.add(c.group(1)); }
            // Both maps are rebuilt for every file, so a styleable index is only resolved against
            // arrays declared in the same R.java.
            Map<String, int[]> arrays = new HashMap<>();
            Map<String, Integer> indices = new HashMap<>();
            Matcher m = ARRAY.matcher(src);
            while (m.find()) {
                arrays.put(m.group(1), Arrays.stream(m.group(2).split(",")).map(String::trim)
                        .filter(s -> !s.isEmpty()).mapToInt(Integer::decode).toArray());
            }
            m = INT.matcher(src);
            while (m.find()) {
                String type = null;
                // The type is the last class header that starts before this field, which is the
                // nested class enclosing it.
                for (int i = 0; i < classAt.size(); i++) if (classAt.get(i)[0] < m.start()) type = classNames.get(i);
                int v = Integer.decode(m.group(2));
                // Styleable ints are indices into a styleable array, not ids, so they are set
                // aside and resolved below.
                if ("styleable".equals(type)) indices.put(m.group(1), v);
                else ids.put(type + "/" + m.group(1), v);
            }
            for (var e : indices.entrySet()) {
                // The array is the longest name that, followed by '_', prefixes the field: with
                // arrays Foo and Foo_Bar, the field Foo_Bar_baz resolves to Foo_Bar and attr baz.
                String arr = arrays.keySet().stream().filter(n -> e.getKey().startsWith(n + "_"))
                        .max(Comparator.comparingInt(String::length)).orElse(null);
                if (arr == null) continue;
                String attr = e.getKey().substring(arr.length() + 1);
                // Fields like Foo_android_text refer to framework attrs, which are not pinned; any
                // other field becomes an attr id read from the array at the field's index.
                if (!attr.startsWith("android_")) ids.put("attr/" + attr, arrays.get(arr)[e.getValue()]);
            }
        }
        return ids;
    }

    static void writePublic(Path out, String[] rJavas, String[] resDirs) throws Exception {
        // Values may be named with dots where the R field has '_' (styles, some strings): find those names.
        Map<String, String> dotted = new HashMap<>();
        // TreeSet drops duplicate id names and keeps them sorted.
        Set<String> idRefs = new TreeSet<>();
        Pattern tag = Pattern.compile("<([\\w-]+)\\s([^>]*)>");
        // Only names containing a dot are captured, since only those differ from their R field
        // name.
        Pattern name = Pattern.compile("\\bname=\"([^\"]+\\.[^\"]*)\""), itemType = Pattern.compile("\\btype=\"(\\w+)\"");
        Pattern idRef = Pattern.compile("@\\+?id/([\\w.]+)");
        for (String dir : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path p : files) {
                String xml = Files.readString(p);
                Matcher m = idRef.matcher(xml);
                while (m.find()) idRefs.add(m.group(1));
                // Id references are collected from every XML file, but dotted names only from
                // directories whose name starts with values.
                if (!p.getParent().getFileName().toString().startsWith("values")) continue;
                m = tag.matcher(xml);
                while (m.find()) {
                    Matcher n = name.matcher(m.group(2)), t = itemType.matcher(m.group(2));
                    // An item tag takes its type from its type attribute, so <item type="id"
                    // name="a.b"/> maps id/a_b to a.b; other tags use the tag name, so
                    // style/Theme_App maps to Theme.App.
                    String type = m.group(1).equals("item") && t.find() ? t.group(1) : m.group(1);
                    if (n.find()) dotted.put(type + "/" + n.group(1).replace('.', '_'), n.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Generated by build-tools/ResTool.java -->\n<resources>\n");
        // Ids referenced before (or without) their @+id declaration: aapt v1 needs them declared up front.
        for (String id : idRefs) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (var e : committedIds(rJavas).entrySet()) {
            String[] tf = e.getKey().split("/");
            // Falls back to the R field name when no dotted value name was found for the key.
            String n = dotted.getOrDefault(e.getKey(), tf[1]);
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tf[0], n, sw(e.getValue())));
        }
        Files.writeString(out, sb.append("</resources>\n"));
    }

    // ---- binary patch of the linked apk ----

    static void swapApk(Path in, Path out) throws IOException {
        // Every entry is copied into a new zip in input order; only the table and binary XML
        // contents change, and all other bytes are copied as read.
        try (ZipFile zin = new ZipFile(in.toFile());
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(zin.entries())) {
                // The buffer wraps this array, so patches made through it land in data, which is
                // what gets written.
                byte[] data = zin.getInputStream(e).readAllBytes();
                // Android's binary resource formats are little-endian.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                String n = e.getName();
                if (n.equals("resources.arsc")) patchTable(b);
                else if (n.endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) patchXml(b);
                ZipEntry o = new ZipEntry(n);
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC before putNextEntry for
                // a STORED entry; DEFLATED entries are recompressed and measured by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                zout.putNextEntry(o);
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    /**
     * Chunk types and header sizes are unsigned 16-bit, so the sign bits are masked off.
     */
    static int u16(ByteBuffer b, int at) { return b.getShort(at) & 0xffff; }

    /** Res_value at v: references and attribute references get the swapped id. */
    static void patchValue(ByteBuffer b, int v) {
        // Byte 3 of the 8-byte value is its data type and bytes 4 to 7 are its data; values of any
        // other type keep their data.
        int type = b.get(v + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(v + 4, sw(b.getInt(v + 4)));
    }

    static void patchTable(ByteBuffer b) {
        // Top-level chunks start after the table header; each chunk's size at +4 advances to the
        // next, bounded by the table size at offset 4. Only the package with id 0x7f is patched.
        for (int pos = u16(b, 2); pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            if (u16(b, pos) == 0x0200 && b.getInt(pos + 8) == 0x7f) patchPackage(b, pos);
        }
    }

    static void patchPackage(ByteBuffer b, int pkg) {
        int end = pkg + b.getInt(pkg + 4);
        // The type string pool offset follows the 4-byte package id and the 256-byte name in the
        // package header.
        int pool = pkg + b.getInt(pkg + 12 + 256);
        // Type id N is named by string N-1, so index 0 names type 0x01 and index 2 names type
        // 0x03. A second swap of an already swapped apk fails here, because index 0 then reads
        // anim.
        if (!"attr".equals(poolString(b, pool, 0)) || !"anim".equals(poolString(b, pool, 2)))
            throw new IllegalStateException("expected attr at type 0x01 and anim at 0x03, found "
                    + poolString(b, pool, 0) + ", " + poolString(b, pool, 2));
        // Swapping the first and third entries of the string offset array renames the types
        // without moving any string bytes.
        int offsets = pool + u16(b, pool + 2);
        int s0 = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 8));
        b.putInt(offsets + 8, s0);
        b.putInt(pool + 16, b.getInt(pool + 16) & ~1); // no longer sorted
        // Child chunks start after the package header; both chunk kinds handled below keep the
        // type id in the byte at +8.
        for (int pos = pkg + u16(b, pkg + 2); pos < end; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos);
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(pos + 8) & 0xff;
            // Only ids 1 and 3 are exchanged, so a chunk for type 3 becomes type 1 and every other
            // id stays.
            b.put(pos + 8, (byte) (id == 1 ? 3 : id == 3 ? 1 : id));
            // 0x0202 chunks carry no entries, so only their id changes.
            if (type == 0x0202) continue;
            // The loop below expects one dense 32-bit offset per entry, so any nonzero flags byte
            // aborts instead of being misread.
            if (b.get(pos + 9) != 0) throw new IllegalStateException("sparse or 16-bit offsets not handled");
            // count is the number of entries and entries is where entry data starts; both offsets
            // are relative to this chunk.
            int header = u16(b, pos + 2), count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(pos + header + 4 * i);
                // An offset of -1 marks an entry that has no value in this chunk.
                if (off == -1) continue;
                int e = entries + off, size = u16(b, e);
                // Flag bit 0 marks a map entry; a plain entry holds one value right after its size
                // bytes.
                if ((u16(b, e + 2) & 1) == 0) { patchValue(b, e + size); continue; }
                // A map entry keeps its parent id at +8 and its item count at +12; a zero parent
                // stays zero under sw.
                b.putInt(e + 8, sw(b.getInt(e + 8))); // style parent
                for (int j = 0, n = b.getInt(e + 12); j < n; j++) {
                    // Each 12-byte item is a 4-byte attr key followed by an 8-byte value, and the
                    // items start right after the entry's size bytes.
                    int map = e + size + 12 * j;
                    b.putInt(map, sw(b.getInt(map))); // bag key (attr)
                    patchValue(b, map + 4);
                }
            }
        }
    }

    static String poolString(ByteBuffer b, int pool, int i) {
        // Flag 0x100 selects UTF-8 decoding. b.array() indexes match buffer positions because
        // swapApk wraps a plain array at offset 0.
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        // String i lies at the pool start, plus the strings start stored at +20, plus its entry in
        // the offset array that follows the pool header.
        int at = pool + b.getInt(pool + 20) + b.getInt(pool + u16(b, pool + 2) + 4 * i);
        if (utf8) {
            // A UTF-8 string first holds its character count in one or two bytes, which is
            // skipped, then its byte length: bytes 04 04 a t t r read as the 4-byte string attr.
            at += (b.get(at) & 0x80) != 0 ? 2 : 1;
            int len = b.get(at) & 0xff;
            // A high bit on the first length byte makes a 15-bit length over two bytes; at then
            // points at the second byte, so the text begins at at+1 in both cases.
            if ((len & 0x80) != 0) len = ((len & 0x7f) << 8) | (b.get(++at) & 0xff);
            return new String(b.array(), at + 1, len, StandardCharsets.UTF_8);
        }
        int len = u16(b, at);
        // UTF-16 lengths count 16-bit units; a high bit extends the length to 31 bits over two
        // units, and the bytes decoded are len * 2.
        if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | u16(b, at + 2); at += 2; }
        return new String(b.array(), at + 2, len * 2, StandardCharsets.UTF_16LE);
    }

    /**
     * Walks the chunks after the file header the same way patchTable does; body is where each
     * chunk's fields begin, past its header.
     */
    static void patchXml(ByteBuffer b) {
        for (int pos = u16(b, 2); pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), body = pos + u16(b, pos + 2);
            if (type == 0x0180) { // resource map: attribute ids
                // Each 4-byte map entry is an attribute resource id, so an app attr moves from
                // 0x7f01xxxx to 0x7f03xxxx.
                for (int p = body; p < pos + b.getInt(pos + 4); p += 4) b.putInt(p, sw(b.getInt(p)));
            } else if (type == 0x0102) { // start element: attributes' typed values
                // start, size and count locate the attribute array; each attribute's typed value
                // sits 12 bytes in, after its namespace, name and raw value.
                int start = u16(b, body + 8), size = u16(b, body + 10), count = u16(b, body + 12);
                for (int i = 0; i < count; i++) patchValue(b, body + start + i * size + 12);
            } else if (type == 0x0104) { // CDATA
                // The CDATA body holds a 4-byte string reference before its typed value.
                patchValue(b, body + 4);
            }
        }
    }

    // ---- library R classes ----

    /** R.txt lines "int TYPE NAME VALUE" / "int[] styleable NAME { ... }" keyed by "TYPE NAME". */
    static Map<String, String[]> readSymbols(Path rTxt) throws IOException {
        // Insertion order is kept; a repeated type and name replaces the earlier parts array but
        // keeps the first position.
        Map<String, String[]> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A limit of 4 parts keeps an int[] value like "{ 0x7f030001, 0x7f030002 }" whole in
            // p[3]; shorter lines, such as blank ones, are dropped.
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], p);
        }
        return symbols;
    }

    static String swapped(String value) {
        // Every 8-digit hex literal goes through sw, which covers single ints and the elements of
        // int[] values: "{ 0x7f010002, 0x0101009e }" becomes "{ 0x7f030002, 0x0101009e }".
        // parseUnsignedInt accepts values above 0x7fffffff.
        return Pattern.compile("0x[0-9a-fA-F]{8}").matcher(value)
                .replaceAll(m -> String.format("0x%08x", sw(Integer.parseUnsignedInt(m.group().substring(2), 16))));
    }

    static void writeLibraryR(Path appRTxt, Path outDir, Path srcDir, Path aarDir) throws IOException {
        // App values pass through swapped, the same mapping swapApk applies to the linked apk, so
        // the library constants match the patched resources.
        Map<String, String[]> app = readSymbols(appRTxt);
        Map<String, Map<String, String[]>> byPackage = new TreeMap<>();
        List<Path> aars;
        // Sorting fixes the merge order, so when two AARs share a package, the later one's symbols
        // win.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
            // An AAR with no symbols or no manifest produces no R class.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // A package that already has an R.java under srcDir is skipped, so a committed class
            // is never overwritten.
            if (Files.exists(srcDir.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue; // committed
            byPackage.computeIfAbsent(pkg, k -> new TreeMap<>()).putAll(readSymbols(rTxt));
        }
        // Counts library symbols that are absent from the app's R.txt; those keep the library's
        // own value, unswapped.
        int missing = 0;
        for (var p : byPackage.entrySet()) {
            // Nested classes are ordered by type name, and the symbols are already sorted by their
            // "type name" key, so the output is deterministic.
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (var e : p.getValue().entrySet()) {
                String[] own = e.getValue(), fin = app.get(e.getKey());
                if (fin == null) missing++;
                String value = fin == null ? own[3] : swapped(fin[3]);
                // own[0] chooses between an int field and an int[] field; own[2] is the field
                // name.
                String decl = own[0].equals("int[]") ? "int[] " + own[2] + " = " + value : "int " + own[2] + " = " + value;
                classes.computeIfAbsent(own[1], k -> new StringBuilder())
                        .append("        public static final ").append(decl).append(";\n");
            }
            StringBuilder src = new StringBuilder("// Generated by build-tools/ResTool.java from the AAR's R.txt and the linked ids.\npackage ")
                    .append(p.getKey()).append(";\n\npublic final class R {\n");
            classes.forEach((type, body) -> src.append("    public static final class ").append(type)
                    .append(" {\n").append(body).append("    }\n"));
            // The package name becomes the directory path, so a.b.c is written to
            // OUTDIR/a/b/c/R.java.
            Path file = outDir.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n"));
        }
        System.out.println("library R classes: " + byPackage.size() + " packages, " + missing + " symbols not in the app (kept their own value)");
    }

    // ---- check of the final ids ----

    static void check(Path dump, String... rJavas) throws IOException {
        // Dots in dumped names become '_', so the keys match the ones committedIds builds from R
        // fields.
        Map<String, Integer> linked = new HashMap<>();
        // Each matched line supplies the hex id, the type and the entry name up to the next colon;
        // the package name between them is ignored.
        Matcher m = Pattern.compile("spec resource 0x(\\w{8}) [\\w.]+:(\\w+)/(\\S+):").matcher(Files.readString(dump));
        while (m.find()) linked.put(m.group(2) + "/" + m.group(3).replace('.', '_'), Integer.parseUnsignedInt(m.group(1), 16));
        List<String> wrong = new ArrayList<>();
        // Only committed keys are checked, so ids that appear only in the dump are never reported.
        committedIds(rJavas).forEach((k, v) -> {
            // A null lookup never equals a committed value, so an id missing from the dump is
            // reported as none.
            if (!v.equals(linked.get(k))) wrong.add(k + " committed 0x" + Integer.toHexString(v) + ", linked "
                    + (linked.containsKey(k) ? "0x" + Integer.toHexString(linked.get(k)) : "none"));
        });
        // Every difference is printed before the failure, so one run lists all mismatches.
        if (!wrong.isEmpty()) {
            wrong.forEach(System.err::println);
            throw new IllegalStateException(wrong.size() + " resource ids differ from the committed R.java");
        }
        System.out.println("resource ids: all " + committedIds(rJavas).size() + " committed ids match the linked apk");
    }
}
