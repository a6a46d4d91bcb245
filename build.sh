#!/bin/sh
set -e
npm i
C=node_modules/@capacitor/android/capacitor/src/main L=build/lib
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=build
java -jar build/ivy-2.5.2.jar -ivy ivy.xml -retrieve "$L/[artifact]-[revision].[ext]"
for a in $L/*.aar; do unzip -qo $a -d ${a%.aar}; done
grep -rl '<id name' $L/*/res | xargs sed -i 's/<id name/<item type="id" name/'
P=$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' $L/*/AndroidManifest.xml | tr -d '\n')
mkdir -p build/gen
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $L/android-all-*.jar -S src/main/res -S $C/res $(printf ' -S %s' $L/*/res) -A src/main/assets -A $C/assets -J build/gen --extra-packages com.getcapacitor.android$P -F build/app.apk
rm build/gen/app/dortatra/learn/R.java
CP=$(echo $L/*.jar $L/*/classes.jar | tr ' ' :)
javac -d build/classes -cp $CP $(find src/*/java $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore app.dortatra.learn.MainActivityTest
