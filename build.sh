#!/bin/sh
set -e
mvn -q dependency:resolve
m2=~/.m2/repository
mkdir -p target/test-classes
cp -r src/main/res target
(echo '<resources>'; awk -F'[ =;]+' '/class/{t=$6}/int/{if(t=="id")print "<item type=\"id\" name=\""$5"\"/>";print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}' src/main/java/com/ralnerex/science29746/R.java; echo '</resources>') > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m2/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -qo -d target $m2/androidx/test/monitor/*/*.aar classes.jar
unzip -qo -d target/test-classes target/classes.jar
mvn test
