#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes,
# their resources and the app's are compiled and linked by Debian's aapt2 into target/app.ap_ (loaded by
# Robolectric) and the R classes in target/generated-sources/r. androidx.cardview keeps its hand-kept R.
set -e
T=target; AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r
packages=(); res=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    $AAPT2 compile --dir "$dir/res" -o $T/flat/lib-$name.zip
    res+=(-R $T/flat/lib-$name.zip)
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=(--extra-packages "$package"); fi
done
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
$AAPT2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay --warn-manifest-validation --min-sdk-version 21 \
  --target-sdk-version 34 --java $T/generated-sources/r -o $T/app.ap_ "${packages[@]}" "${res[@]}" -R $T/flat/app.zip
