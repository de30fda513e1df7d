#!/usr/bin/env bash
# Puts each AAR's classes on the class path and links the app's resources with the libraries' (aapt v1).
# Called by Maven in generate-sources with the target folder; the AARs are in target/aar.
set -euo pipefail
target=$1
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # unzip's 11 means the jar held nothing but META-INF
    [ -f "$jar" ] && { unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' || [ $? = 11 ]; }
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
