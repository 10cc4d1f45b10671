#!/usr/bin/env bash
# Makes the .aar files copied by maven-dependency-plugin usable by javac and Robolectric.
# Run by exec-maven-plugin in generate-sources, cwd = project basedir. Needs bash, unzip, sed, java and
#   apt-get install -y aapt android-framework-res
# Inputs : target/aar/*.aar       compile/runtime AARs -> classes into target/classes, res/ -> aapt
#          target/aar-test/*.aar  all AARs; the test-only ones (androidx.test) -> target/aar-test-classes
# Outputs: target/generated-sources/aapt  R.java of the app, thin R classes for every AAR package and
#                                         EXTRA_R_PACKAGES, the androidx.viewbinding stub
#          target/aapt/resources.apk      compiled resources (Robolectric binary resources mode)
#          target/aapt/AndroidManifest.xml
#          target/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
set -euo pipefail
shopt -s nullglob
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}          # ':'-separated extra R packages
MANIFEST=src/main/AndroidManifest.xml
T=$PWD/target GEN=$PWD/target/generated-sources/aapt OUT=$PWD/target/aapt
CONFIG=$T/test-classes/com/android/tools/test_config.properties
STAMP=$T/classes/.android-prep.stamp
TOOLS=$(cd "$(dirname "$0")" && pwd)
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
pkg_of() { sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p;s/^[[:space:]]*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PACKAGE=${APP_PACKAGE:-$(pkg_of "$MANIFEST")}
[ -n "$APP_PACKAGE" ] || { echo "no package= in $MANIFEST: set APP_PACKAGE" >&2; exit 1; }

# Up to date? Same AAR set (names+sizes) and no input newer than the stamp. The copied .aar files are
# deleted after use, so a changed dependency never leaves a stale .aar behind.
key=$(cd "$T" && ls -l aar aar-test 2>/dev/null | awk '{print $5, $NF}' || true)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$key" ] && [ -f "$CONFIG" ] && [ -d "$GEN" ] && [ -z "$(find \
     pom.xml "$TOOLS" src/main \( -path src/main/java -o -path src/main/kotlin \) -prune -o \
     -newer "$STAMP" -print -quit)" ]; then
  rm -rf "$T/aar" "$T/aar-test"; exit 0
fi
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$OUT" "$T/classes" "$T/aar-test-classes"
mkdir -p "$GEN" "$OUT" "$T/classes" "$T/aar-test-classes" "$(dirname "$CONFIG")"

# 1) unpack each AAR; its classes.jar (+ libs/*.jar) go into a class directory
unaar() { # <.aar> <unpack dir> <class dir>
  local d=$2/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3"; done
  rm -f "$3/module-info.class" "$3/META-INF/MANIFEST.MF"
}
for f in "$T"/aar/*.aar; do unaar "$f" "$OUT/aar" "$T/classes"; done
for f in "$T"/aar-test/*.aar; do   # test-only AARs = those not in target/aar
  [ -f "$T/aar/${f##*/}" ] || unaar "$f" "$OUT/aar-test" "$T/aar-test-classes"
done
# jetify (SmartRefreshLayout 2.x on Central uses android.support.*), fix umeng classes without stack maps
"$JAVA" "$TOOLS/FixClasses.java" "$T/classes"

# 2) the AARs' res/ dirs (first -S wins: the app's res overrides library res) and R packages
res_args=(-S src/main/res)
pkgs=$EXTRA_R_PACKAGES
for d in "$OUT"/aar/*/; do
  pkgs+=:$(pkg_of "$d/AndroidManifest.xml")
  [ -d "$d/res" ] && res_args+=(-S "${d%/}/res")
done
# three text fixes so that aapt v1 accepts newer AAR resources
find "$OUT/aar" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$OUT/aar" -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# 3) one aapt run -> the app's R.java and the resource APK (manifest gets package= if it has none)
sed "0,/<manifest /s//<manifest package=\"$APP_PACKAGE\" /" "$MANIFEST" > "$OUT/AndroidManifest.xml"
[ -n "$(pkg_of "$MANIFEST")" ] && cp "$MANIFEST" "$OUT/AndroidManifest.xml"
asset_args=(); [ -d src/main/assets ] && asset_args=(-A src/main/assets)
"$AAPT" package -f -m --auto-add-overlay -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" -J "$GEN" -F "$OUT/resources.apk"

# 4) R of every other package = empty subclasses of the app's R classes (same ids; the JVM resolves
#    R$id.foo through the superclass); far cheaper to compile than aapt --extra-packages copies
app_r=$GEN/${APP_PACKAGE//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for p in $(tr ':' '\n' <<<"$pkgs" | sort -u); do
  [ "$p" = "$APP_PACKAGE" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PACKAGE.R.$k {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

# 5) androidx.viewbinding is not on Maven Central: one-interface stub
mkdir -p "$GEN/androidx/viewbinding"
printf 'package androidx.viewbinding;\npublic interface ViewBinding { android.view.View getRoot(); }\n' \
  > "$GEN/androidx/viewbinding/ViewBinding.java"

# 6) Robolectric's build-system config, read from the test class path
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$OUT/AndroidManifest.xml" "$OUT/resources.apk" "$APP_PACKAGE" > "$CONFIG"
echo "$key" > "$STAMP"
rm -rf "$T/aar" "$T/aar-test"
