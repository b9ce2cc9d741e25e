#!/bin/bash
# Puts the AARs that maven-dependency-plugin copied to BUILD/aar/{main,all} on the class path:
# classes.jar and libs/*.jar of each main AAR are unzipped into BUILD/classes, those of test-only
# AARs (in all/ but not in main/) into BUILD/test-classes. Each AAR's res/, R.txt and
# AndroidManifest.xml stay in BUILD/aar/x/NAME/ for build-tools/aapt.sh.
# Usage: unpack-aars.sh BUILD_DIR
set -euo pipefail
build=$1
mkdir -p "$build/classes" "$build/test-classes" "$build/aar/x"
for aar in "$build"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  out=$build/classes
  [ -e "$build/aar/main/$name.aar" ] || out=$build/test-classes
  dir=$build/aar/x/$name
  # Unpack again only when the AAR is newer than what was unpacked.
  [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  rm -f "$dir"/classes.jar && rm -rf "$dir"/libs
  touch "$dir/.done"
done
