#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aars: unpacks their classes,
# links their resources and the app's with Debian's aapt2 into target/app.apk, which Robolectric
# reads, keeping the ids that src/main/java/com/soldenex/flyback/R.java gives, and writes the
# libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
APP=com.soldenex.flyback
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
work=target/link
rm -rf "$work"
mkdir -p "$work/flat" "$work/r" target/classes target/test-classes/com/android/tools

flats=()
packages=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case $name in
    # Robolectric's own AARs are for the tests alone.
    monitor-* | espresso-*) unzip -qo "$dir/classes.jar" -d target/test-classes; continue ;;
  esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    flats+=(-R "$work/flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$work/flat/app.zip"

# The ids of R.java as aapt2's stable ids: "com.soldenex.flyback:drawable/luckyjet = 0x7f0800a7".
awk -v app=$APP '
  / class [a-z]+ \{/ { type = $5 }
  / static final int / {
    name = $5; if (type == "style") gsub(/_/, ".", name)
    printf "%s:%s/%s = 0x%08x\n", app, type, name, $7
  }' src/main/java/com/soldenex/flyback/R.java > "$work/ids.txt"

aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids "$work/ids.txt" "${flats[@]}" -R "$work/flat/app.zip" \
  --java "$work/r" -o target/app.apk
linked=$work/r/${APP//.//}/R.java

# Every resource that R.java names and the APK holds must have R.java's id.
awk -v app=$APP '
  FNR == NR { want[$1] = $3; next }
  / class [a-z]+ / { type = $5 }
  / static final int / {
    split($5, field, "="); name = field[1]; id = field[2]; sub(/;.*/, "", id)
    if (type == "style") gsub(/_/, ".", name)
    key = app ":" type "/" name
    if (key in want && want[key] != id) { print "id of " key " is " id ", R.java says " want[key]; bad = 1 }
  }
  END { exit bad }' "$work/ids.txt" "$linked"

# One R class holds every id; each library's R has nested classes that extend its own.
sed -e "s/^package $APP;/package $APP.linked;/" -e 's/ final class / class /' "$linked" > "$work/r/R.java"
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$work/r/${package//.//}"
  {
    echo "package $package;"
    echo "public final class R {"
    sed -n 's/^  public static final class \([a-z]*\) {/  public static final class \1 extends '"$APP"'.linked.R.\1 {}/p' "$linked"
    echo "}"
  } > "$work/r/${package//.//}/R.java"
done
rm -r "$work/r/${APP//.//}"
find "$work/r" -name R.java -print0 | xargs -0 javac -nowarn -d target/classes

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/target/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
EOF
