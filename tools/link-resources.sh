#!/usr/bin/env bash
# Unpacks the AARs and links the app's resources with theirs (Debian's aapt), generates R for the
# app and each library package, and puts the AARs' classes in target/classes.
# Usage: link-resources.sh <target dir> <generated R dir>
set -euo pipefail
target=$1
rdir=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$rdir" "$target/classes" "$target/test-libs"
res_args=()
packages=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  case "$aar" in
    */monitor-*) cp "$aar/classes.jar" "$target/test-libs/monitor.jar"; continue ;;
    */espresso-idling-resource-*) continue ;;
  esac
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J "$rdir" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -F "$target/resources.ap_"
