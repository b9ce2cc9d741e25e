#!/bin/bash
# Links the app's and the AARs' resources with Debian's aapt v1 into BUILD/aapt/app.apk, keeping the
# ids of the committed R.java files, writes the library R classes to BUILD/generated-sources/r and
# Robolectric's test_config.properties to BUILD/test-classes. Needs build-tools/unpack-aars.sh first.
# Usage: aapt.sh BUILD_DIR RES_DIR MANIFEST ASSETS_DIR
set -euo pipefail
build=$1 res=$2 manifest=$3 assets=$4
tools=$(cd "$(dirname "$0")" && pwd)
src=$tools/../src/main/java
framework=/usr/share/android-framework-res/framework-res.apk
w=$build/aapt
rjava="$src/com/evlalia/digipro/R.java,$src/androidx/viewpager/R.java"
rm -rf "$w" && mkdir -p "$w/lib-res" "$w/lstar/res/values" "$w/gen" "$build/generated-sources/r" "$build/test-classes/com/android/tools"

# App res, first in the -S order so that it overrides the libraries. aapt v1 has no res/navigation:
# the graphs go to res/xml and a navigation item points at each, keeping R.navigation.
cp -r "$res" "$w/app-res"
mkdir -p "$w/app-res/values"
if [ -d "$w/app-res/navigation" ]; then
  mkdir -p "$w/app-res/xml"
  { echo '<resources>'
    for f in "$w"/app-res/navigation/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$w/app-res/xml/$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'; } > "$w/app-res/values/zz_navigation.xml"
  rmdir "$w/app-res/navigation"
fi

# Library res, dependents before their dependencies, with the fixes aapt v1 needs.
libs=()
for d in $(ls -d "$build"/aar/x/{material,shapeofview}-* "$build"/aar/x/* | awk '!seen[$0]++'); do
  [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] || continue
  n=$(basename "$d")
  cp -r "$d/res" "$w/lib-res/$n"
  find "$w/lib-res/$n" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" name="\1">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  libs+=(-S "$w/lib-res/$n")
done

# public.xml pinning the committed ids (anim and attr swapped, see ResTool), ids declared up front.
java "$tools/ResTool.java" public "$w/app-res/values/zz_public.xml" "$rjava" "$w/app-res" "$w/lib-res"

# android:lStar (API 31) is unknown to the API-29 framework-res: a tiny second "android" package.
echo '<manifest package="android"/>' > "$w/lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$w/lstar/res/values/lstar.xml"
aapt package -f -x -M "$w/lstar/AndroidManifest.xml" -S "$w/lstar/res" -F "$w/lstar.apk"

assetArgs=()
[ -d "$assets" ] && assetArgs=(-A "$assets")
# (aapt warns that the two "android" packages differ in size: expected, filtered out.)
aapt package -f --auto-add-overlay --max-res-version 29 --no-version-vectors -M "$manifest" \
  -I "$framework" -I "$w/lstar.apk" -S "$w/app-res" "${libs[@]}" "${assetArgs[@]}" \
  -J "$w/gen" --output-text-symbols "$w" -F "$w/linked.apk" 2>&1 | { grep -v -e 'entry count inconsistent' -e 'resource 0x01010647' || true; }

java "$tools/ResTool.java" swap "$w/linked.apk" "$w/app.apk"
aapt dump resources "$w/app.apk" > "$w/dump.txt"
java "$tools/ResTool.java" check "$w/dump.txt" ${rjava//,/ }
rm -rf "$build/generated-sources/r" && mkdir -p "$build/generated-sources/r"
java "$tools/ResTool.java" rclasses "$w/R.txt" "$build/generated-sources/r" "$src" "$build/aar/x"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$manifest")
android_resource_apk=$(realpath "$w/app.apk")
android_custom_package=com.evlalia.digipro
EOF
