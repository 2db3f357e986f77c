#!/bin/bash
# Puts the classes of the AARs that Maven copied to target/aars on the class paths, and makes R
# (for com.zs.xww and each AAR package with resources) and the resource APK that Robolectric loads,
# with Debian's aapt. Run by the pom in generate-sources, from the project's root.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

unpack() { # unpack <aar> <classes dir>
    local name dir jar
    name=$(basename "$1" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        mkdir -p "$dir/jar"
        unzip -qo "$jar" -d "$dir/jar" -x 'META-INF/*'
    done
    if [ -d "$dir/jar" ]; then
        # The WeChat SDK's Java 7 class files carry no stack-map frames: as Java 6 files they load.
        if [[ $name == wechat-sdk-android* ]]; then
            find "$dir/jar" -name '*.class' -exec sh -c 'printf "\000\062" | dd of="$1" bs=1 seek=6 conv=notrunc status=none' _ {} \;
        fi
        cp -r "$dir/jar/." "$2/"
    fi
}

RES=()
PKGS=()
for aar in $T/aars/main/*.aar; do
    unpack "$aar" $T/classes
    dir=$T/aar/$(basename "$aar" .aar)
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 10 knows neither the aapt2 short form of ids nor android:lStar (API 31).
        sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
               -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' \
               "$dir"/res/values*/*.xml 2>/dev/null || true
        RES+=(-S "$dir/res")
    fi
    # A package whose R the first commit holds keeps it.
    if [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then
        PKGS+=("$pkg")
    fi
done
for aar in $T/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${RES[@]}" --extra-packages "$EXTRA" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zs.xww
PROPS
