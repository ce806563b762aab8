#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied, puts their
# classes on the class path (target/classes; androidx.test's, target/aar-test-classes, go to the
# tests through surefire),
# and runs Debian's aapt over the app's and the AARs' resources, writing R.java for the app and for
# each library package, and the resource apk that Robolectric reads (src/test/resources/com/android/tools).
set -euo pipefail
files=$1; target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$aars"
res_args=(); pkgs=()
for aar in "$files"/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    out=$target/classes
    case "$dir" in */androidx.test.*) out=$target/aar-test-classes ;; esac
    mkdir -p "$dir.tmp" "$out" && (cd "$dir.tmp" && unzip -qo "$aar")
    for jar in "$dir.tmp"/classes.jar "$dir.tmp"/libs/*.jar; do
      [ -f "$jar" ] && { (cd "$out" && unzip -qo "$jar" -x 'META-INF/*' >/dev/null) || [ $? = 11 ]; }
    done
    mv "$dir.tmp" "$dir"
  fi
  case "$dir" in */androidx.*) continue ;; esac
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
