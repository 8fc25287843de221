#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes into target/classes or
# target/test-classes) and links the app's resources with theirs through aapt:
# R classes into target/generated-sources/r, the packaged resources into target/resources.ap_.
set -euo pipefail
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar"
res=()
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  [ -d "$T/aars/$scope" ] || continue
  while IFS= read -r aar; do
    rel=${aar#"$T/aars/$scope/"}
    if [ "$scope" = test ] && [ -f "$T/aars/main/$rel" ]; then continue; fi
    dir="$T/aar/${rel%.aar}"
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  done < <(find "$T/aars/$scope" -name '*.aar' | sort)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$1" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages android.support.v7.appcompat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.compat:android.support.mediacompat:cn.smssdk.gui
