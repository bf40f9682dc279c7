#!/bin/sh
# Makes the R classes and the resource package from the manifest and every res folder.
# The first argument is the framework's resource package to link against.
set -e
out=target/generated-sources/r
mkdir -p "$out"
res=""
for d in stubs/src/main/res [0-9][0-9][0-9]_*/src/main/res; do
  if [ -d "$d" ]; then res="$res -S $d"; fi
done
assets=""
for d in [0-9][0-9][0-9]_*/src/main/assets; do
  if [ -d "$d" ]; then assets="$assets -A $d"; fi
done
aapt package -f -m --auto-add-overlay -M 007_runtime/src/main/AndroidManifest.xml $res $assets \
  -I "$1" -J "$out" -F target/resources.ap_ \
  --extra-packages com.android.vending.expansion.downloader:app.livingroom
# aapt takes no type but attr at type id 1, where the code reads its anims: they are pinned at
# type id 2 and moved to 1 here.
java build/AnimTypeId.java target/resources.ap_ "$out"
