#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the libraries' AARs onto the class paths and
# compiles the app's resources with Debian's aapt into R (app and libraries) and the resource
# package that Robolectric loads.
set -euo pipefail
base=$1
framework=$2
t=$base/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

# classes.jar and libs/*.jar of an unpacked AAR into a class folder
unpack_classes() {
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

res=()
packages=()
for aar in "$t"/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  unpack_classes "$dir" "$t/classes"
  [ -s "$dir/R.txt" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] || continue
  # What aapt v1 rejects in these libraries' resources, written the way it reads them.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr\s+format="[^"]*"\s+name="(android:[^"]*)"#<attr name="$1"#g;
    s#<attr\s+name="(android:[^"]*)"\s+format="[^"]*"#<attr name="$1"#g;' {} +
  find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$dir/res")
done

# The classes that stubs/ stands in for are left to the compiler.
(cd "$base/stubs/src/main/java" && find . -name '*.java') | while read -r src; do
  rm -f "$t/classes/${src%.java}.class"
done

for aar in "$t"/test-aars/*.aar; do
  dir=$t/aar/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  unpack_classes "$dir" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" \
  -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
