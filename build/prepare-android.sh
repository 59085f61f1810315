#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml). With no Android SDK here, it:
#  1. unpacks each AAR's classes.jar and libs/*.jar onto the class path
#     (main AARs into target/classes, test AARs into target/test-classes);
#  2. runs Debian's aapt over the app's resources and the AARs' resources, which makes
#     target/resources.ap_ (read by Robolectric) and the R classes of the library packages.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar-res

unpack_classes() { # aar, destination
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  rm -rf "$tmp"
}

stamp=$t/aar/.unpacked
if [ ! -f $stamp ] || [ -n "$(find $t/aar -name '*.aar' -newer $stamp)" ]; then
  for a in $t/aar/main/*.aar; do unpack_classes "$a" $t/classes; done
  for a in $t/aar/test/*.aar; do unpack_classes "$a" $t/test-classes; done
  touch $stamp
fi

# Resources: the app's own first (the first -S wins), then each main AAR's.
res_args=(-S src/main/res)
pkgs=()
for a in $t/aar/main/*.aar; do
  d=$t/aar-res/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$a" 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt v1 knows the API 29 framework only: values-v31 (core-splashscreen) names newer attrs.
  rm -rf "$d/res/values-v31"
  # <id name="x"/> tags are unknown to aapt v1; android:lStar (API 31) is added back below.
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>##g' {} +
  res_args+=(-S "$d/res")
done
pkgs+=(com.bramevik.icons)
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $fw "${res_args[@]}" \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
# The app's R classes are given as sources.
rm -f $t/generated-sources/r/com/bramevik/renataanimalhealthapp/R.java
python3 build/add-lstar.py $t/generated-sources/r
