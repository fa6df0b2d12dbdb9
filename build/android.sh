#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs listed by maven-dependency-plugin onto the
# class paths, makes their resources readable for aapt v1, and runs one aapt call that writes R for
# the app and each library package plus the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars/res" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

main=$(tr ':' '\n' < "$T/aars-main.txt")
resources=(-S src/main/res)
packages=()
for aar in $(tr ':' '\n' < "$T/aars-all.txt"); do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  unzip -qo "$aar" -d "$dir"
  if grep -qxF "$aar" <<< "$main"; then out="$T/classes"; else out="$T/test-classes"; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/aars/res/$name"
    find "$T/aars/res/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    resources+=(-S "$T/aars/res/$name")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# aapt v1 reads resources made for aapt2 after these textual fixes: macros inlined, ids declared
# as items, no format on android: attrs, percentages as fractions, @id references as @+id.
find "$T/aars/res" -name '*.xml' -print0 | xargs -0 perl -e '
  my (%macro, %text);
  for my $f (@ARGV) {
    open(my $in, "<", $f) or die; local $/; $text{$f} = <$in>; close $in;
    $macro{$1} = $2 while $text{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g;
  }
  for my $f (@ARGV) {
    my $s = $text{$f};
    $s =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    $s =~ s/\@macro\/(\w+)/$macro{$1}/g;
    if ($f =~ m{/values[^/]*/[^/]+$}) {
      $s =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      $s =~ s/<id name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
      $s =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      $s =~ s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
      $s =~ s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    } else {
      $s =~ s/"\@id\//"\@+id\//g;
    }
    if ($s ne $text{$f}) { open(my $out, ">", $f) or die; print $out $s; close $out; }
  }'

# androidx.core uses android:attr/lStar (API 31), which the API 29 framework lacks: a stub
# package "android" declares it with its real id.
stub="$T/aars/lstar"
mkdir -p "$stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
cat > "$stub/res/values/public.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/lstar.apk"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" \
  -I "$FRAMEWORK" -I "$stub/lstar.apk" -J "$T/generated-sources/r" -F "$T/resources.apk" \
  --extra-packages "$extra"

echo "android_resource_apk=$(pwd)/$T/resources.apk" > "$T/test-classes/com/android/tools/test_config.properties"
