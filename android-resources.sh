#!/usr/bin/env bash
# Android resources for the Maven build (Maven knows no AARs): unpacks each AAR copied into
# target/aars, puts its classes into target/classes, and builds target/resources.ap_ with
# Debian's aapt from the app's res/ and every AAR's res/, writing the R classes (the app's own R
# as com.example.android.uamp.media.R, beside the checked-in com.example.android.uamp.R).
# Usage: android-resources.sh <target dir>
set -euo pipefail
target=$1
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes"

extra=com.androidadvance.topsnackbar
res_args=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        # aapt rejects <id name="…"/>, which newer AARs write in values.xml.
        [ -f "$dir/res/values/values.xml" ] &&
            sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x META-INF/MANIFEST.MF
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # The sources hold androidx.fragment.ktx.R themselves (src/main/java/androidx).
    if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.fragment.ktx ]; then
        extra=$extra:$pkg
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" \
    --custom-package com.example.android.uamp.media \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"
