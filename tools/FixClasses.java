import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Post-processes the AAR classes unpacked into a class directory (usage: java FixClasses.java <dir>):
 * 1. "jetifies": rewrites android.support.* class names to AndroidX names in the constant pool (only the
 *    prefixes in MAP; androidx.core's own android.support.v4.os/app AIDL classes are not matched);
 * 2. ProGuard-processed Java 7 classes without StackMapTable (umeng) fail verification on JDK 17
 *    ("Expecting a stackmap frame"): class version 51 -> 50, so the JVM falls back to the old verifier.
 */
public class FixClasses {
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
  };

  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]);
    List<Path> files;
    try (var s = Files.walk(root)) {
      files = s.filter(p -> p.toString().endsWith(".class")).toList();
    }
    int jetified = 0, downgraded = 0;
    for (Path p : files) {
      byte[] b = Files.readAllBytes(p);
      String text = new String(b, "ISO-8859-1");
      boolean support = text.contains("android/support/");
      boolean noFrames = b[6] == 0 && b[7] == 51 && !text.contains("StackMapTable");
      if (!support && !noFrames) continue;
      byte[] out = rewrite(b, noFrames);
      if (out == null) continue;
      Files.write(p, out);
      if (out[7] != b[7]) downgraded++;
      if (support) jetified++;
    }
    System.out.println("FixClasses: " + jetified + " jetified, " + downgraded + " v51->v50 in " + root);
  }

  static String map(String s) {
    StringBuilder sb = new StringBuilder();
    int from = 0, i;
    while ((i = s.indexOf("android/support/", from)) >= 0) {
      sb.append(s, from, i);
      String[] hit = null;
      for (String[] r : MAP) if (s.startsWith(r[0], i)) { hit = r; break; }
      sb.append(hit == null ? "android/support/" : hit[1]);
      from = i + (hit == null ? "android/support/".length() : hit[0].length());
    }
    return sb.append(s.substring(from)).toString();
  }

  /** Copies the class file with rewritten CONSTANT_Utf8 entries; null if nothing changed. */
  static byte[] rewrite(byte[] b, boolean noFrames) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());            // magic
    out.writeInt(in.readInt());            // minor + major version
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false, java7Only = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1 -> { String s = in.readUTF(), m = map(s); changed |= !m.equals(s); out.writeUTF(m); }
        case 3, 4, 9, 10, 11, 12 -> out.writeInt(in.readInt());
        case 17, 18 -> { out.writeInt(in.readInt()); java7Only = true; }
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        case 7, 8, 19, 20 -> out.writeShort(in.readUnsignedShort());
        case 16 -> { out.writeShort(in.readUnsignedShort()); java7Only = true; }
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); java7Only = true; }
        default -> throw new IOException("bad constant pool tag " + tag);
      }
    }
    in.transferTo(out);                    // the rest refers to pool indexes only
    out.flush();
    byte[] r = bos.toByteArray();
    if (noFrames && !java7Only) { r[7] = 50; changed = true; }
    return changed ? r : null;
  }
}
