#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
npm ci -s
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=com.getcapacitor.android
aapt2 compile --dir $C/res -o $T/cap.zip
for a in $T/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -o $T/app.apk -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $(for z in $T/*.zip $T/dependency/*.zip; do echo -R $z; done) \
  -A src/main/assets -A $C/assets --java $T/gen --extra-packages $P
rm $T/gen/com/fendelio/app/R.java
CP=$(echo $T/dependency/*.jar $T/dependency/*/classes.jar src/test/resources $T/classes | tr ' ' :)
javac -nowarn -d $T/classes -cp $CP $(find src/*/java $C/java $T/gen -name '*.java')
java -cp $CP org.junit.runner.JUnitCore com.fendelio.app.MainActivityTest
