#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AAR dependencies that Maven leaves off the
# class path, and links the app's and the AARs' resources with Debian's aapt2 into R classes
# and target/resources.ap_ (read by Robolectric through test_config.properties).
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aarx" "$target/aapt" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

packages="com.elvonix.lib_widget"
overlays=()
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aarx/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # an AAR that uses the support library without holding it is jetified first
    if unzip -p "$dir/classes.jar" | grep -ac 'android/support/' >/dev/null && ! unzip -l "$dir/classes.jar" | grep ' android/support/' >/dev/null; then
      java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "$aar" "$target/jetified.aar"
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$target/jetified.aar" -d "$dir"; rm "$target/jetified.aar"
    fi
  fi
  # androidx.test:monitor comes with Robolectric: test class path only
  case "$name" in monitor-*) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
  if [ ! -f "$out/.aar-$name" ]; then
    mkdir -p "$out"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out" -x 'META-INF/*'; fi
    done
    touch "$out/.aar-$name"
  fi
  case "$name" in monitor-*) continue ;; esac
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip="$target/aapt/$name.zip"
    if [ ! -f "$zip" ] || [ "$dir" -nt "$zip" ]; then
      aapt2 compile --dir "$dir/res" -o "$zip"
    fi
    overlays+=(-R "$zip")
  fi
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

rm -f "$target/aapt/app.zip"
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$target/aapt/app.zip"
  overlays+=(-R "$target/aapt/app.zip")
fi
rm -rf "$target/generated-sources/r.new"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# the PDF viewer's pdf.js comes from npm's pdfjs-dist at build time (not committed)
pdfjs="$target/assets-npm/pdf_js/build"
if [ ! -f "$pdfjs/pdf.worker.min.js" ] && command -v npm >/dev/null; then
  mkdir -p "$pdfjs" "$target/npm"
  (cd "$target/npm" && npm pack pdfjs-dist@3.11.174 --silent >/dev/null)
  tar -xzf "$target/npm/pdfjs-dist-3.11.174.tgz" -C "$target/npm" package/build/pdf.min.js package/build/pdf.worker.min.js
  cp "$target/npm/package/build/pdf.min.js" "$target/npm/package/build/pdf.worker.min.js" "$pdfjs/"
fi
[ -f "$pdfjs/pdf.worker.min.js" ] && assets+=(-A "$target/assets-npm")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" "${assets[@]}" --java "$target/generated-sources/r.new" --extra-packages "$packages" \
  -o "$target/resources.ap_"
rm -rf "$target/generated-sources/r"
mv "$target/generated-sources/r.new" "$target/generated-sources/r"
