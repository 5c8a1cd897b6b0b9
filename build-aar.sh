#!/bin/bash
# Unpacks the AARs listed by dependency:list into target/ and makes R and target/resources.apk with aapt.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
S=(); P=()
[ -d src/main/res ] && S+=(-S src/main/res)
for f in $(grep -o '/[^ ]*\.aar' $T/aars.txt | sort -u); do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)
echo "aapt extra packages: $EXTRA"
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" "${A[@]}" \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.apk
