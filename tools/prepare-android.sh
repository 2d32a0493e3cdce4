#!/bin/bash
# 1) unzip each AAR into target/aars/<name>/ ; 2) extract classes.jar (+libs/*.jar) into target/classes
#    (test-scope AARs into target/test-classes); 3) aapt: R.java for app + all library packages
#    (non-final ids) and the linked resource package target/resources.ap_ (for Robolectric).
set -euo pipefail
BASE=$1; APP_PKG=$2; FRAMEWORK=$3
T=${4:-$BASE/target}; AARS=$T/aars; GEN=$T/generated-sources/r; OUT=$T/resources.ap_
explode() { # $1 = dir of .aar files, $2 = classes dest, $3 = second classes dest
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$AARS/$n
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      for dest in "$2" "$3"; do
        unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
      done
    done
  done
}
rm -rf "$AARS" "$T/extra-res"   # always start from pristine AAR contents (sanitizer edits in place)
# AAR classes go to target/classes (seen by javac + surefire) and to target/aar-classes (explicit
# -classpath entry for kapt/kotlinc, which ignore their own output dir target/classes)
explode "$T/aar-files" "$T/classes" "$T/aar-classes"
explode "$T/test-aar-files" "$T/test-classes" "$T/test-aar-classes"

rm -rf "$GEN"; mkdir -p "$GEN"
RES_ARGS=(); PKGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
# first -S wins on duplicates: material before the rest
for f in $(ls "$T"/aar-files/material-*.aar 2>/dev/null; ls "$T"/aar-files/*.aar | grep -v '/material-'); do
  d=$AARS/$(basename "$f" .aar)
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
python3 "$BASE/tools/sanitize-res.py" "$FRAMEWORK" "$T/extra-res" "$AARS"/*/res
RES_ARGS+=(-S "$T/extra-res")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$OUT"
