#!/bin/sh
# Android resources without the Android SDK: Debian's aapt (v1) + android-framework-res.
# Run by Maven (antrun, phase generate-sources) with the working directory = target/.
#   $1 = the app's src/main (AndroidManifest.xml, res/, optional assets/)   $2 = the JDK's jar tool
#   $3 = the own module packages that read their own R (colon-separated)
# In:  aars/*.aar (copied there by maven-dependency-plugin)
# Out: aar/<name>/ (each AAR unpacked), generated-sources/r/ (R.java for the app package, every AAR
#      package and the own module packages, all with the same ids), res.ap_ (resources + assets)
set -eu
main=$1 jar=$2 own=$3
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf aar && mkdir aar
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  mkdir "$d" && (cd "$d" && "$jar" xf "../../$a")
done

# AAR resources are made for aapt2; patch the constructs that aapt v1 rejects:
#  <id name="x"/> shorthand                         -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/> in a styleable -> drop the format
#  @id/x naming an id that is declared further down   -> @+id/x
find aar -path '*/res/values*/*.xml' -exec sed -i \
  -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find aar -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# the app's resources first (with -S, the first match wins), then each AAR that has resources
set -- -M "$main/AndroidManifest.xml" -S "$main/res"
for d in aar/*/res; do
  if [ -n "$(ls -A "$d")" ]; then set -- "$@" -S "$d"; fi
done
if [ -d "$main/assets" ]; then set -- "$@" -A "$main/assets"; fi
pkgs=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u | paste -sd: -)

rm -rf generated-sources/r && mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay "$@" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F res.ap_ --extra-packages "$pkgs:$own"
