#!/bin/sh
# Does what Maven can't: unpacks each AAR's classes and links all resources with aapt2.
set -e
npm install
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cap=node_modules/@capacitor/android/capacitor/src/main
pkgs=com.getcapacitor.android
for aar in target/dependency/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    aapt2 compile --dir $d/res -o $d.zip
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
aapt2 compile --dir $cap/res -o target/capacitor.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  target/*.zip target/dependency/*.zip -A $cap/assets --java target/r --custom-package com.getcapacitor.android \
  --extra-packages $pkgs -o target/app.ap_
