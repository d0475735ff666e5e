#!/usr/bin/env bash
# Unpacks each AAR into target/classes and makes R (for the app and for each AAR's package) and
# the resource package that Robolectric reads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-unpacked
rm -rf "$out" && mkdir -p "$out" target/classes target/generated-sources/r
res=() pkgs=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$out/$name" && unzip -q -o "$aar" -d "$out/$name"
  for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  [ -d "$out/$name/res" ] && res+=(-S "$out/$name/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
