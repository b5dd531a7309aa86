#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aar: its classes.jar and libs/*.jar go into
# target/classes (so they are on every class path), its res/ is compiled by Debian's aapt2.
# Then links the libraries' resources and the app's (last) against framework-res.apk into
# target/aapt2/resources.apk, the resource APK Robolectric reads, and writes the R classes.
set -euo pipefail
target=$1
package=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/aapt2
rdir=$target/generated-sources/r
mkdir -p "$out/aar" "$out/flat" "$target/classes" "$rdir"

extra=()
links=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$out/flat/$name.zip" ]; then
    links+=(-R "$out/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    extra+=("$pkg")
  fi
done

rm -f "$out/app.zip"
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$out/app.zip"
  links+=(-R "$out/app.zip")
fi

rm -rf "$rdir" && mkdir -p "$rdir"
extras=$(IFS=:; echo "${extra[*]}")
aapt2 link -I "$framework" --auto-add-overlay \
  --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$rdir" --custom-package "$package" ${extras:+--extra-packages "$extras"} \
  -o "$out/resources.apk" "${links[@]}"
