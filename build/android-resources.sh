#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) with the framework-res.apk to link against.
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes onto the main
# or test class path), compiles the app's and the libraries' resources with Debian's aapt into R
# classes and a resource package, and tells Robolectric where the manifest and that package are.
set -euo pipefail
framework=$1
t=target
rm -rf $t/aar $t/ids $t/generated-sources/r
mkdir -p $t/aar $t/ids/values $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-classes
  for aar in $t/aars/$kind/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  done
done

# aapt v1 rejects three things in the libraries' resources: the <id name="x"/> shorthand, a format
# on an attribute of the android namespace, and @id references to ids declared further on.
find $t/aar -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/(<attr name="android:[^"]*")\s+format="[^"]*"/\1/g' \
  -e 's/<attr format="[^"]*"\s+(name="android:)/<attr \1/g' {} +
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $t/aar/*/res | sort -u | sed -E 's/@\+id\/(.*)/  <item type="id" name="\1"\/>/'
  echo '</resources>'
} > $t/ids/values/ids.xml

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -S $t/ids \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.dramedor.gazar
PROPS
