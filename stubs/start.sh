#!/usr/bin/env bash
# Starts the app as a user would see it: the server stand-in (stubs/server) comes up on loopback as
# this JVM's proxy, then Robolectric (the app's host) runs MainApplication and MainActivity as the
# manifest joins them, waits for Home's thumbnails, writes target/app.png and says what it shows.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
